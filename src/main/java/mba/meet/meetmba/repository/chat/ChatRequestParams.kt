/*
 * Bundles the paging, search and refresh inputs for one chat request.
 */
package mba.meet.meetmba.repository.chat

data class ChatRequestParams(
        val huddleId: Int,
        val userId: Int,
        val amount: Int,
        val query: String,
        val limit: Int,
        val offset: Int,
        val isRefreshing: Boolean
) {
        val isBasic get() = query.isEmpty()
        /**
         * Only the first page of an unsearched chat counts as initial.
         */
        val isInitial get() = offset == 0 && isBasic
}
