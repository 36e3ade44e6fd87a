/*
 * Pairs a sort type with a direction, giving both a display title and a request string.
 */
package mba.meet.meetmba.model.sorting

import android.content.Context

data class Sorting(
    var type: SortingType,
    var isReversed: Boolean
) {
    fun getTitle(context: Context) = context.getString(type.titleRes)

    fun getRequestString(): String {
        var str = ""
        // A leading minus marks reversal, so reversed Name gives "-name".
        if (isReversed) str += "-"
        str += type.key
        return str
    }
}
