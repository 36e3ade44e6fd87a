/*
 * Builds and shows the profile preview's dialogs. Each method formats a localized message with the
 * other user's name and hands a DialogConfiguration to showDialog. Three prompts use two buttons:
 * the already-received greeting, the can-greet prompt and the block confirmation. Each of them
 * wraps the caller's lambda in a DialogCallbacks object, so only the positive button reaches the
 * caller. The other dialogs are notices with one OK button and no callbacks. The only state is
 * isShowingDialog, which the DialogConfigurator interface requires.
 */
package mba.meet.meetmba.screen.profile.preview

import android.content.Context
import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.dialog.DialogCallbacks
import mba.meet.meetmba.core.presentation.dialog.DialogConfiguration
import mba.meet.meetmba.core.presentation.dialog.DialogConfigurator

class ProfileDialogConfigurator : DialogConfigurator {
    /**
     * Starts false, and no method in this class assigns it afterwards.
     */
    override var isShowingDialog: Boolean = false

    /**
     * Offers Accept or Cancel when the other user has already sent a greeting. Only
     * positiveCallback is overridden, so the caller hears about Accept and nothing about Cancel.
     * Because cancelable is true, the user can also dismiss the dialog with no choice reported.
     */
    fun showAlreadyReceivedGreetingDialog(context: Context, userName: String, positiveCallback: () -> Unit) {
        val message = context.getString(R.string.members_dialog_you_already_received_greeting_param, userName)
        showDialog(
            context = context,
            configuration = DialogConfiguration(
                message = message,
                cancelable = true,
                positiveButton = R.string.global_accept,
                negativeButton = R.string.global_cancel,
            ),
            callbacks = object : DialogCallbacks {
                // The name positiveCallback used as a value refers to the lambda parameter, not to
                // this member function, so the call goes to the caller's lambda and does not
                // recurse.
                override fun positiveCallback() = positiveCallback.invoke()
            }
        )
    }

    /**
     * A Yes/No prompt before sending a greeting, wired the same way: only Yes reaches the caller.
     */
    fun showCanGreetDialog(context: Context, userName: String, positiveCallback: () -> Unit) {
        val message = context.getString(R.string.members_dialog_send_greeting_param, userName)
        showDialog(
            context = context,
            configuration = DialogConfiguration(
                message = message,
                cancelable = true,
                positiveButton = R.string.global_yes,
                negativeButton = R.string.global_no,
            ),
            callbacks = object : DialogCallbacks {
                override fun positiveCallback() = positiveCallback.invoke()
            }
        )
    }

    /**
     * A notice that the current user has already sent a greeting to userName.
     */
    fun showGreetingSentDialog(context: Context, userName: String) {
        val message = context.getString(R.string.members_dialog_you_have_already_sent_greeting_param, userName)
        // This is information only: there is one OK button, negativeButton is null and no
        // callbacks are passed.
        showDialog(context = context, configuration = DialogConfiguration(message = message, cancelable = true, positiveButton = R.string.global_ok, negativeButton = null), callbacks = null)
    }

    /**
     * This notice and the three below it share the single-OK, no-callback shape of
     * showGreetingSentDialog. They differ only in the string resource that userName is formatted
     * into.
     */
    fun showDeclinedByYouDialog(context: Context, userName: String) {
        val message = context.getString(R.string.members_dialog_you_declined_greeting_param, userName)
        showDialog(context = context, configuration = DialogConfiguration(message = message, cancelable = true, positiveButton = R.string.global_ok, negativeButton = null), callbacks = null)
    }

    fun showDeclinedByOtherDialog(context: Context, userName: String) {
        val message = context.getString(R.string.members_dialog_your_greeting_was_declined_param, userName)
        showDialog(context = context, configuration = DialogConfiguration(message = message, cancelable = true, positiveButton = R.string.global_ok, negativeButton = null), callbacks = null)
    }

    fun showRemovedByYouDialog(context: Context, userName: String) {
        val message = context.getString(R.string.members_dialog_you_removed_someone_as_connection_param, userName)
        showDialog(context = context, configuration = DialogConfiguration(message = message, cancelable = true, positiveButton = R.string.global_ok, negativeButton = null), callbacks = null)
    }

    fun showRemovedByOtherDialog(context: Context, userName: String) {
        val message = context.getString(R.string.members_dialog_someone_removed_you_as_connection_param, userName)
        showDialog(context = context, configuration = DialogConfiguration(message = message, cancelable = true, positiveButton = R.string.global_ok, negativeButton = null), callbacks = null)
    }

    /**
     * Block or Cancel. Only Block runs the caller's lambda, so cancelling or dismissing leaves the
     * user unblocked as far as this code goes.
     */
    fun showBlockConfirmationDialog(context: Context, userName: String, positiveCallback: () -> Unit) {
        val message = context.getString(R.string.profile_block_confirmation_dialog, userName)
        showDialog(
            context,
            DialogConfiguration(
                message = message,
                cancelable = true,
                positiveButton = R.string.global_block,
                negativeButton = R.string.global_cancel
            ),
            object : DialogCallbacks {
                override fun positiveCallback() = positiveCallback.invoke()
            }
        )
    }

    fun showCannotBlockDialog(context: Context, userName: String) {
        // The same name is passed three times, which fills up to three placeholders in the
        // resource. Any arguments the format string does not use are ignored by String.format.
        val message = context.getString(
            R.string.profile_cannot_block_dialog, userName, userName, userName
        )
        showDialog(context = context, configuration = DialogConfiguration(message = message, cancelable = true, positiveButton = R.string.global_ok, negativeButton = null), callbacks = null)
    }

}
