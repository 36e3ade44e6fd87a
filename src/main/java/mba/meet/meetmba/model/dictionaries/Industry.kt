package mba.meet.meetmba.model.dictionaries

/**
 * An industry of a profession (table industry).
 */
data class Industry(
    val id: Int,
    val name: String
)
