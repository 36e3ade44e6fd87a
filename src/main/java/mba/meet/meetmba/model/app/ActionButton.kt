package mba.meet.meetmba.model.app

import androidx.annotation.DrawableRes
import mba.meet.meetmba.R

/**
 * The action button of a person's row in the network list, one per relation state; a null icon
 * hides the button.
 */
enum class ActionButton(@DrawableRes val iconRes: Int?) {
    Send(R.drawable.ic_send),
    Greeting(R.drawable.ic_profile_send),
    GreetingSent(R.drawable.ic_profile_sent),
    InvitationReceived(R.drawable.ic_accept),
    DeclineInactive(R.drawable.ic_decline),
    AnonInactive(R.drawable.ic_decline),
    Hidden(null),
}
