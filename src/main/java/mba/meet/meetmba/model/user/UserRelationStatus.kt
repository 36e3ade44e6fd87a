/*
 * Gives each relation status between the user and another user a fixed string key, and finds a
 * status from that key.
 */
package mba.meet.meetmba.model.user

enum class UserRelationStatus(val key: String) {
    /**
     * The keys do not always match the constant names. For example, PendingReceived uses
     * "PENDING", so lookups must go by key and not by name.
     */
    CanGreet("CAN_GREET"),
    Accepted("ACCEPTED"),
    GreetingSent("GREETING_SENT"),
    PendingReceived("PENDING"),
    DeclinedByYou("DECLINED_BY_YOU"),
    DeclinedByOther("DECLINED"),
    RemovedByYou("REMOVED_BY_YOU"),
    RemovedByOther("REMOVED"),
    AnonedByYou("ANONED_BY_YOU"),
    AnonedByOther("ANONED");

    companion object {
        fun get(key: String): UserRelationStatus? {
            // Checks every entry in turn for an exact, case-sensitive match. An unknown key
            // returns null, where valueOf would throw.
            return values().firstOrNull { it.key == key }
        }
    }
}
