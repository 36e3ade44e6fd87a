/*
 * Routes a Boolean result: true runs onSuccess; false optionally asks the model to refresh first,
 * then sends failureMessage through the model.
 */
package mba.meet.meetmba.screen.huddles.list

class HuddleListViewModelProceed2(
    private val onSuccess: () -> Unit,
    private val refreshOnFailure: Boolean,
    private val model: HuddleListViewModel,
    private val failureMessage: Int
) {
    suspend operator fun invoke(it: Boolean) {
        if (it) {
            onSuccess.invoke()
        } else {
            if (refreshOnFailure) {
                model.refreshCurrent(true)
            }
            model.sendMessage(failureMessage)
        }
    }
}
