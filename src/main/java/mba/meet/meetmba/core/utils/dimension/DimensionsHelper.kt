/*
 * Converts dp to whole pixels by display density; at density 2.75, 10 dp gives 27.5, which is
 * truncated to 27.
 */
package mba.meet.meetmba.core.utils.dimension

import android.content.Context
import android.util.TypedValue

object DimensionsHelper {

    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
}
