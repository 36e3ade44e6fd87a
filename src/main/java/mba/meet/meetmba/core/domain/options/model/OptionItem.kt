/*
 * Describes an option by a string resource title, where quantity defaults to null and args
 * defaults to empty.
 */
package mba.meet.meetmba.core.domain.options.model

import androidx.annotation.StringRes

interface OptionItem {
    @get:StringRes
    val title: Int
    val quantity: Int?
        get() = null
    val args: Array<Any>
        get() = emptyArray()
}
