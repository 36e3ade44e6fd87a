package mba.meet.meetmba.model.dictionaries

/**
 * Links a profession type to a profession (table profession_type_profession_ref).
 */
data class ProfessionTypeProfessionRef(
    val professionTypeId: Int,
    val professionId: Int
)
