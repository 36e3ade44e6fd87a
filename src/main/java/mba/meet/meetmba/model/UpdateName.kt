package mba.meet.meetmba.model

/**
 * Pairs a name with an optional numeric id, which may be null.
 */
data class UpdateName(val id: Int?, val name: String)
