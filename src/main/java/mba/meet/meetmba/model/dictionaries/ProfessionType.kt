package mba.meet.meetmba.model.dictionaries

/**
 * A type of a profession (table profession_type).
 */
data class ProfessionType(
    val id: Int,
    val name: String
)
