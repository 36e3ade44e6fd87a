package mba.meet.meetmba.utils

import android.content.Context
import javax.inject.Inject
import mba.meet.meetmba.R

/**
 * Reports a whole huddle; beyond the shared reporting-user line, the email carries only the huddle
 * ID and name.
 */
class SendHuddleReport @Inject constructor() : SendReportEmail<SendHuddleReport.Params>() {

    /**
     * Parameters for creating a huddle report
     *
     * @property context the current context
     * @property onSuccess [Function] that is invoked right before the email chooser is opened
     * @property onError [Function] that is invoked if the email chooser cannot be opened
     * @property reportingUserId the ID of the reporting user
     * @property reportingUserName the name of the reporting user
     * @property reportedHuddleId the ID of the reported huddle
     * @property reportedHuddleName the name of the reported huddle
     */
    data class Params(
        override val context: Context,
        override val onSuccess: () -> Unit,
        override val onError: () -> Unit,
        override val reportingUserId: Int,
        override val reportingUserName: String,
        val reportedHuddleId: Int,
        val reportedHuddleName: String
    ) : SendReportEmail.Params

    /**
     * The subject holds only the huddle ID, so the huddle name appears in the body alone.
     */
    override fun getTitle(params: Params): String {
        return params.context.getString(R.string.app_email_report_huddle_subject, params.reportedHuddleId)
    }

    /**
     * Returns just the huddle line; the base class adds the reporter line before it and the reason
     * text after it.
     */
    override fun getBody(params: Params): String {
        return params.context.getString(
            R.string.app_email_report_message_reported_huddle_prefix,
            params.reportedHuddleId,
            params.reportedHuddleName
        )
    }
}
