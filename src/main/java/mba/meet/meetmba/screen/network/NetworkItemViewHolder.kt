/*
 * Binds one network entry to its row: official badge, name, avatar through the image loader, three
 * optional detail lines, and an action icon chosen from the relation status. Each bind resets
 * invitationMode before resolveStateIcon may set it, so the flag and icon reflect only the latest
 * item; release cancels any avatar load still pending on the row's image view.
 */
package mba.meet.meetmba.screen.network

import android.view.View.GONE
import android.view.View.VISIBLE
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemNetworkBinding
import mba.meet.meetmba.model.app.ActionButton
import mba.meet.meetmba.model.network.NetworkItem
import mba.meet.meetmba.model.user.UserRelationStatus
import mba.meet.meetmba.utils.ImageLoader

class NetworkItemViewHolder(
    private val binding: ItemNetworkBinding,
    private val imageLoader: ImageLoader
) : BaseViewHolder<NetworkItem>(binding.root) {

    /**
     * Vertical centre of the action button in its parent's coordinates, e.g. y = 40 and height =
     * 48 give 40 + 24 = 64.
     */
    val actionButtonCenterYPosition: Float
        get() = binding.imageButtonActions.y + binding.imageButtonActions.height * 0.5f

    var invitationMode: Boolean = false
        private set

    override fun bind(item: NetworkItem) {
        // Reset is needed because the holder is reused; otherwise a row that once showed a
        // received invitation would keep the flag for later items.
        invitationMode = false
        binding.imageOfficial.visibility = if(item.isOfficial) VISIBLE else GONE
        binding.textName.setText(item.name)
        imageLoader.loadAvatar(
            imageView = binding.imageAvatar,
            id = item.id,
            url = item.avatar,
        )

        setYearGroup(item.yearGroup)
        setProfession(item.currentProfession)
        setLocation(item.location)

        // When the chosen button has no icon resource, the drawable is cleared as well as hidden
        // so a reused row shows no stale icon.
        resolveStateIcon(item.relationStatus)?.let { icon ->
            binding.imageButtonActions.setImageResource(icon)
            binding.imageButtonActions.visibility = VISIBLE
        } ?: kotlin.run {
            binding.imageButtonActions.setImageDrawable(null)
            binding.imageButtonActions.visibility = GONE
        }
    }

    private fun setYearGroup(yearGroup: String?) {
        // A value counts as present only when non-null and non-empty; then both its marker view
        // and text show, otherwise both are GONE.
        val isExist = !yearGroup.isNullOrEmpty()

        binding.viewYearGroup.visibility = if (isExist) VISIBLE else GONE
        binding.textYearGroup.visibility = if (isExist) VISIBLE else GONE
        binding.textYearGroup.setText(yearGroup)
    }

    private fun setProfession(profession: String?) {
        val isExist = !profession.isNullOrEmpty()

        binding.viewCompany.visibility = if (isExist) VISIBLE else GONE
        binding.textCompany.visibility = if (isExist) VISIBLE else GONE
        binding.textCompany.setText(profession)
    }

    private fun setLocation(location: String?) {
        val isExist = !location.isNullOrEmpty()

        binding.viewLocation.visibility = if (isExist) VISIBLE else GONE
        binding.textLocation.visibility = if (isExist) VISIBLE else GONE
        binding.textLocation.setText(location)
    }

    // Also switches on invitationMode for a received invitation
    private fun resolveStateIcon(state: UserRelationStatus?): Int? =
        when(state) {
            UserRelationStatus.Accepted         -> ActionButton.Send
            UserRelationStatus.GreetingSent     -> ActionButton.GreetingSent
            UserRelationStatus.CanGreet         -> ActionButton.Greeting
            UserRelationStatus.PendingReceived  -> {
                invitationMode = true
                ActionButton.InvitationReceived
            }
            // All declined and removed states, from either side, share one inactive icon.
            UserRelationStatus.DeclinedByYou,
            UserRelationStatus.DeclinedByOther,
            UserRelationStatus.RemovedByYou,
            UserRelationStatus.RemovedByOther   -> ActionButton.DeclineInactive
            UserRelationStatus.AnonedByYou,
            UserRelationStatus.AnonedByOther    -> ActionButton.AnonInactive
            // A missing status still goes through Hidden, so its iconRes alone decides whether
            // bind shows the button.
            null                                -> ActionButton.Hidden
        }.iconRes

    override fun release() {
        // Stops a load started in bind from landing on this view after the row is released.
        imageLoader.cancelLoad(binding.imageAvatar)
    }
}
