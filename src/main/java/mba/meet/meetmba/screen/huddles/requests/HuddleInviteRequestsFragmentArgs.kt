/*
 * Carries the two navigation arguments for the invite requests screen, a huddle id and name, to
 * and from a Bundle or a SavedStateHandle. The writers and readers must use the same key strings,
 * and both readers reject a missing key or a null value with IllegalArgumentException.
 */
package mba.meet.meetmba.screen.huddles.requests

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HuddleInviteRequestsFragmentArgs(
    val huddleId: Int,
    val huddleName: String
) : NavArgs {
    /**
     * Neither writer checks anything, because the constructor already guarantees a non-null name.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("huddleId", this.huddleId)
        result.putString("huddleName", this.huddleName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("huddleId", this.huddleId)
        result.set("huddleName", this.huddleName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HuddleInviteRequestsFragmentArgs {
            // The class loader is set before reading, so the Bundle can unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(HuddleInviteRequestsFragmentArgs::class.java.classLoader)
            val __huddleId : Int
            if (bundle.containsKey("huddleId")) {
                // getInt returns a plain Int, so unlike the name no null check is needed here; a
                // key that is present always yields a number.
                __huddleId = bundle.getInt("huddleId")
            } else {
                throw IllegalArgumentException("Required argument \"huddleId\" is missing and does not have an android:defaultValue")
            }
            val __huddleName : String?
            if (bundle.containsKey("huddleName")) {
                __huddleName = bundle.getString("huddleName")
                // A key that is present can still map to null, for example if a caller did
                // putString("huddleName", null), and that case is rejected like a missing key.
                if (__huddleName == null) {
                    throw IllegalArgumentException("Argument \"huddleName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddleName\" is missing and does not have an android:defaultValue")
            }
            return HuddleInviteRequestsFragmentArgs(__huddleId, __huddleName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            HuddleInviteRequestsFragmentArgs {
            // The handle returns values as nullable, so the id needs the null check that getInt
            // made unnecessary in fromBundle.
            val __huddleId : Int?
            if (savedStateHandle.contains("huddleId")) {
                // The stored value is cast to Int when it is read; a value of another type stored
                // under this key fails here rather than at the null check.
                __huddleId = savedStateHandle["huddleId"]
                if (__huddleId == null) {
                    throw IllegalArgumentException("Argument \"huddleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddleId\" is missing and does not have an android:defaultValue")
            }
            val __huddleName : String?
            if (savedStateHandle.contains("huddleName")) {
                __huddleName = savedStateHandle["huddleName"]
                if (__huddleName == null) {
                    throw IllegalArgumentException("Argument \"huddleName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddleName\" is missing and does not have an android:defaultValue")
            }
            return HuddleInviteRequestsFragmentArgs(__huddleId, __huddleName)
        }
    }
}
