/*
 * Checks that a SimpleChoosingSelectedItems holding both plain strings and a School comes back
 * equal after going into a Bundle, through a Parcel and out again, the way Android keeps a
 * screen's saved state; Robolectric supplies the Parcel and Bundle.
 */
package mba.meet.meetmba.core.data.model.choosing

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import mba.meet.meetmba.core.data.model.school.School
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The items chosen in a choosing list, as a screen's saved state keeps them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleChoosingSelectedItemsTest {
    @Test
    fun chosenItemsOfEveryKindSurviveTheSavedState() {
        val items = SimpleChoosingSelectedItems.create(listOf("Poland", "Spain")).apply { add(School.IESE) }
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("selectedItems", items) }.writeToParcel(parcel, 0)
        // Writing left the position at the end; rewinding to 0 makes the read start at the
        // bundle's first byte.
        parcel.setDataPosition(0)

        // The class loader is set on the restored bundle before getParcelable so the app's
        // Parcelable classes can be found when it unparcels them.
        val restored = parcel.readBundle(javaClass.classLoader)!!.apply { classLoader = javaClass.classLoader }

        @Suppress("DEPRECATION")
        assertEquals(items, restored.getParcelable<SimpleChoosingSelectedItems>("selectedItems"))
        parcel.recycle()
    }
}
