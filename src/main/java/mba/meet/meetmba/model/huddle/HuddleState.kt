/*
 * Enumerates the states a huddle can be in, each tied to the string key used to look it up.
 */
package mba.meet.meetmba.model.huddle

enum class HuddleState(val key: String) {
    Closed("CLOSED"),
    CanRequestToJoin("CAN_REQUEST_TO_JOIN"),
    CanJoin("CAN_JOIN"),
    CanEdit("CAN_EDIT"),
    CanRejoin("CAN_REJOIN"),
    CanReopen("CAN_REOPEN"),
    InvitationReceived("INVITATION_RECEIVED"),
    Declined("DECLINED"),
    DeclinedByYou("DECLINED_BY_YOU"),
    Pending("PENDING"),
    Joined("JOINED"),
    Removed("REMOVED");

    companion object {
        /**
         * Returns null both for a null key and for a key that matches no constant.
         */
        fun get(key: String?) = key?.let { value ->
            values().firstOrNull { it.key == value }
        }
    }
}
