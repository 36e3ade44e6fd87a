/*
 * Converts between pixels and dp by system density, adding 0.5 to round: at density 2, 15.toDp is
 * 8.
 */
package mba.meet.meetmba.core.extension

import android.content.res.Resources

import androidx.annotation.Px

val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density + 0.5).toInt()

@get:Px
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5).toInt()
