/*
 * Opens an email chooser addressed to the support address, so the user can send a report that
 * subclasses describe through their own Params. run calls startEmailIntent, which builds the
 * subject from getTitle and a body of a reporting-user line, then getBody, then a reason line.
 * Launch failures are handled inside through onError, a log and a toast.
 */
package mba.meet.meetmba.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.Result
import mba.meet.meetmba.R
import mba.meet.meetmba.core.domain.usecase.UseCase
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.extension.showToast

abstract class SendReportEmail<P : SendReportEmail.Params> : UseCase<Unit, P>() {

    /**
     * The Result is always success, even when the chooser fails to open.
     */
    override fun run(params: P): Result<Unit> {
        startEmailIntent(params)
        return Result.success(Unit)
    }

    private fun startEmailIntent(params: P) {
        val context = params.context
        val email = context.getString(R.string.app_email_support_address)
        val subject = getTitle(params)
        val message = buildString {
            append(context.getString(R.string.app_email_report_message_reporting_user_prefix, params.reportingUserId, params.reportingUserName))
            append(getBody(params))
            append(context.getString(R.string.app_email_report_message_reason))
        }

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // A bare mailto: URI keeps the target to email apps; the recipient travels in
            // EXTRA_EMAIL instead.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }

        try {
            // onSuccess runs before startActivity, so a launch exception means both onSuccess and
            // onError get called.
            params.onSuccess()
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.global_email)))
        } catch (e: Exception) {
            params.onError()
            e.log()
            context.showToast(R.string.global_cannot_open_email)
        }
    }

    /**
     * The returned text sits between the reporting-user line and the reason line, with no
     * separator added.
     */
    abstract fun getBody(params: P): String
    abstract fun getTitle(params: P): String

    interface Params {
        val context: Context
        val onSuccess: () -> Unit
        val onError: () -> Unit
        val reportingUserId: Int
        val reportingUserName: String
    }
}
