package mba.meet.meetmba.screen.chat.main

import android.content.Context
import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.dialog.DialogCallbacks
import mba.meet.meetmba.core.presentation.dialog.DialogConfiguration
import mba.meet.meetmba.core.presentation.dialog.DialogConfigurator
import mba.meet.meetmba.model.chat.options.HuddleExtendedInfo

/**
 * The chat's dialogs for a user who isn't a member yet: each asks about the huddle named by
 * [nameProvider] (its name and member count when they are shown). The huddle's details from
 * [huddleInfoProvider] are there only for a member, so the dialogs don't depend on them.
 */
class ChatDialogConfigurator(
    private val nameProvider: () -> String,
    huddleInfoProvider: () -> HuddleExtendedInfo?,
) : DialogConfigurator {
    override var isShowingDialog: Boolean = false

    fun showReJoinDialog(context: Context, onReJoin: () -> Unit) =
        showQuestion(context, R.string.huddle_are_you_sure_want_rejoin_huddle, onReJoin)

    fun showJoinDialog(context: Context, onJoin: () -> Unit) =
        showQuestion(context, R.string.huddle_are_you_sure_want_join_huddle, onJoin)

    fun showJoinRequestDialog(context: Context, onJoinRequest: () -> Unit) =
        showQuestion(context, R.string.huddle_are_you_sure_want_send_join_request, onJoinRequest)

    fun showInvitationResponseDialog(context: Context, onAccept: () -> Unit, onDecline: () -> Unit) =
        showQuestion(
            context, R.string.huddle_are_you_sure_want_accept_invitation, onAccept, onDecline,
            R.string.global_accept, R.string.global_decline,
        )

    fun showPendingRequestDialog(context: Context) {
        showDialog(context, DialogConfiguration(message(context, R.string.huddle_join_request_pending), true, R.string.global_ok, null), null)
    }

    private fun showQuestion(
        context: Context,
        question: Int,
        onPositive: () -> Unit,
        onNegative: () -> Unit = {},
        positiveButton: Int = R.string.global_yes,
        negativeButton: Int = R.string.global_no,
    ) {
        showDialog(
            context,
            DialogConfiguration(message(context, question), true, positiveButton, negativeButton),
            object : DialogCallbacks {
                override fun positiveCallback() = onPositive()
                override fun negativeCallback() = onNegative()
            }
        )
    }

    private fun message(context: Context, question: Int) = "${nameProvider()}\n\n${context.getString(question)}"
}
