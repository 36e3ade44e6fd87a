/*
 * Emits one page of huddle members fetched from the network with a has-next-page flag; for the
 * unfiltered first page it first calls emitHuddleMembers and afterwards saves the fetched users.
 */
package mba.meet.meetmba.repository.chat

import kotlinx.coroutines.flow.FlowCollector

import mba.meet.meetmba.model.ApiArray
import mba.meet.meetmba.model.chat.options.HuddleMembers
import mba.meet.meetmba.model.user.User

suspend fun ChatRepository.huddleMembersFlow(
    flow: FlowCollector<ApiArray<User>>,
    huddleId: Int,
    offset: Int,
    search: String?,
    limit: Int,
    withResult: Boolean
) {
    // Offset zero with a null or empty search counts as the unfiltered first page.
    if(offset == 0 && search.isNullOrEmpty()) {
        safeCall {
            flow.emitHuddleMembers(this, huddleId)
        }
    }

    val result = apolloService.getHuddleMembers(huddleId = huddleId, offset = offset, limit = limit, search = search)
    val members = result.publicHuddle?.users
    val users = members?.results?.mapNotNull {
        val userFields = it?.huddleUserFields
        val id = userFields?.id?.toIntOrNull()
        // Entries without fields or an integer id are skipped; the rest carry their removed flag.
        if(it != null && userFields != null && id != null) {
            User.create(id, userFields).apply {
                isRemoved = it.isRemoved
            }
        } else null
    } ?: emptyList()
    // Missing page info reports no next page.
    flow.emit(
        ApiArray(
            users,
            members?.pageInfo?.hasNextPage ?: false
        )
    )
    // Only the first page without a search term is saved.
    if (offset == 0 && search.isNullOrEmpty()) {
        safeCall { saveHuddleMembers(HuddleMembers(huddleId, users)) }
    }
}
