/*
 * Dialog event hooks; only positiveCallback lacks a default no-op body.
 */
package mba.meet.meetmba.core.presentation.dialog

interface DialogCallbacks {
    fun positiveCallback()
    fun negativeCallback() {}
    fun dismissCallback() {}
}
