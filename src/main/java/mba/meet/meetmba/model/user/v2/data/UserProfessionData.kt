/*
 * Pairs a base profession entry with industry and profession-type lists that default to empty; id
 * reads through to the base entry.
 */
package mba.meet.meetmba.model.user.v2.data

import mba.meet.meetmba.model.dictionaries.Industry
import mba.meet.meetmba.model.dictionaries.ProfessionType

data class UserProfessionData(
    val baseData: UserProfessionBaseData,
    val industries: List<Industry> = listOf(),
    val types: List<ProfessionType> = listOf()
) {
    val id: Int get() = baseData.id

    companion object {
        fun createEmpty(userId: Int) = UserProfessionData(
            baseData = UserProfessionBaseData.createEmpty(userId)
        )
    }
}
