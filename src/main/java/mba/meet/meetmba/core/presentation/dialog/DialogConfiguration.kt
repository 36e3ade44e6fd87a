/*
 * Dialog settings; buttons are string resource ids, and a null negativeButton omits that button.
 */
package mba.meet.meetmba.core.presentation.dialog

class DialogConfiguration(
    val message: String,
    val cancelable: Boolean,
    val positiveButton: Int,
    val negativeButton: Int?
)
