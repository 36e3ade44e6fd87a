/*
 * Supplies the subject and body text for an email reporting another user. The SendReportEmail base
 * receives Params carrying the context, success and error callbacks and the reporting user's
 * identity.
 */
package mba.meet.meetmba.utils

import android.content.Context
import javax.inject.Inject
import mba.meet.meetmba.R

class SendUserReport @Inject constructor() : SendReportEmail<SendUserReport.Params>() {

    /**
     * The reported user's id is appended directly to the subject resource text with no separator,
     * so id 42 ends the subject with "42".
     */
    override fun getTitle(params: Params): String =
        params.context.getString(R.string.app_email_report_user_subject) + params.reportedUserId

    /**
     * The id and name are passed as the first and second format arguments, so the string
     * resource's placeholders must expect them in that order.
     */
    override fun getBody(params: Params): String =
        params.context.getString(R.string.app_email_report_message_reported_user_prefix, params.reportedUserId, params.reportedUserName)

    data class Params(
        override val context: Context,
        override val onSuccess: () -> Unit,
        override val onError: () -> Unit,
        override val reportingUserId: Int,
        override val reportingUserName: String,
        val reportedUserId: Int,
        val reportedUserName: String
    ): SendReportEmail.Params
}
