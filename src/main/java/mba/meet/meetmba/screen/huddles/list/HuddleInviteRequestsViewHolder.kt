/*
 * Fills one huddle row of the invite requests list from a HuddleItem: name, avatar, a request
 * count badge and the member count, keeping the description hidden. On release it cancels the
 * avatar load.
 */
package mba.meet.meetmba.screen.huddles.list

import android.view.View.GONE
import android.view.View.VISIBLE
import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemHuddleInviteRequestsBinding
import mba.meet.meetmba.model.huddle.HuddleItem
import mba.meet.meetmba.utils.ImageLoader

/**
 * A huddle row of the received invite requests list: avatar, name, members and the count of
 * requests waiting.
 */
class HuddleInviteRequestsViewHolder(
    private val binding: ItemHuddleInviteRequestsBinding,
    private val imageLoader: ImageLoader
) : BaseViewHolder<HuddleItem>(binding.root) {

    override fun bind(item: HuddleItem) {
        binding.textName.text = item.name
        imageLoader.loadAvatar(binding.imageAvatar, item.id, item.avatar)
        binding.textRequestCount.text = item.inviteRequestsCount.toString()
        // The badge shows only for a positive count; zero hides it, though its text is still set.
        binding.textRequestCount.visibility = if (item.inviteRequestsCount > 0) VISIBLE else GONE
        binding.textDescription.visibility = GONE
        // membersCount both picks the plural form and fills in its number.
        binding.textMembers.text =
            context.resources.getQuantityString(R.plurals.chat_members_param, item.membersCount, item.membersCount)
    }

    override fun release() {
        imageLoader.cancelLoad(binding.imageAvatar)
    }
}
