package mba.meet.meetmba.utils

import android.content.Context
import javax.inject.Inject
import mba.meet.meetmba.R

/**
 * Reports a single message inside a huddle, naming its sender, its huddle and the message itself.
 */
class SendHuddleMessageReport @Inject constructor() : SendReportEmail<SendHuddleMessageReport.Params>() {

    /**
     * Parameters for creating a huddle message report
     *
     * @property context the current context
     * @property onSuccess [Function] that is invoked right before the email chooser is opened
     * @property onError [Function] that is invoked if the email chooser cannot be opened
     * @property reportingUserId the ID of the reporting user
     * @property reportingUserName the name of the reporting user
     * @property reportedSenderId the ID of the sender of the reported message
     * @property reportedSenderName the name of the sender of the reported message
     * @property reportedHuddleId the ID of the huddle the reported message was found in
     * @property reportedHuddleName the name of the huddle the reported message was found in
     * @property reportedHuddleMessageId the ID of the message to report
     * @property reportedHuddleMessageContent the content of the message to report
     */
    data class Params(
        override val context: Context,
        override val onSuccess: () -> Unit,
        override val onError: () -> Unit,
        override val reportingUserId: Int,
        override val reportingUserName: String,
        val reportedSenderId: Int,
        val reportedSenderName: String,
        val reportedHuddleId: Int,
        val reportedHuddleName: String,
        val reportedHuddleMessageId: Int,
        val reportedHuddleMessageContent: String
    ) : SendReportEmail.Params

    /**
     * Huddle ID comes first, then message ID; this argument order must match the placeholders in
     * the subject string resource.
     */
    override fun getTitle(params: Params): String {
        return params.context.getString(
            R.string.app_email_report_message_subject,
            params.reportedHuddleId,
            params.reportedHuddleMessageId
        )
    }

    /**
     * Lines go sender, huddle, message. The huddle line reuses the same resource as
     * SendHuddleReport, so both report types describe a huddle the same way. The message content
     * is passed into the format string as given.
     */
    override fun getBody(params: Params): String {
        return with(params.context) {
            buildString {
                append(
                    getString(
                        R.string.app_email_report_message_reported_user_prefix,
                        params.reportedSenderId,
                        params.reportedSenderName
                    )
                )
                append(
                    getString(
                        R.string.app_email_report_message_reported_huddle_prefix,
                        params.reportedHuddleId,
                        params.reportedHuddleName
                    )
                )
                append(
                    getString(
                        R.string.app_email_report_message_reported_huddle_message_prefix,
                        params.reportedHuddleMessageId,
                        params.reportedHuddleMessageContent
                    )
                )
            }
        }
    }
}
