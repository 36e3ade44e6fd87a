package mba.meet.meetmba.model.dictionaries

/**
 * Links an industry to a profession (table industry_profession_ref).
 */
data class IndustryProfessionRef(
    val industryId: Int,
    val professionId: Int
)
