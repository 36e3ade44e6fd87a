/*
 * Shows the avatar row: a picture, the full name and a subtitle that is hidden when blank. The
 * picture is loaded through the ImageLoader given to the holder.
 */
package mba.meet.meetmba.screen.profile.adapter.holder

import android.view.View
import mba.meet.meetmba.databinding.ItemProfileAvatarBinding
import mba.meet.meetmba.model.profile.item.ProfileAvatar
import mba.meet.meetmba.utils.ImageLoader

class ProfileAvatarViewHolder(
    private val imageLoader: ImageLoader,
    private val binding: ItemProfileAvatarBinding,
    private val userId: Int
) : ProfileViewHolder<ProfileAvatar>(binding.root) {
    /**
     * The image is keyed by the userId passed in by the adapter, not by the item. A subtitle of
     * only spaces, such as " ", counts as blank and is hidden.
     */
    override fun bind(item: ProfileAvatar) {
        imageLoader.loadAvatar(
            imageView = binding.imageAvatar,
            id = userId,
            url = item.avatar
        )
        binding.textName.setText(item.fullName)
        binding.textSubtitle.setText(item.subTitle)
        binding.textSubtitle.visibility = if (item.subTitle.isBlank()) View.GONE else View.VISIBLE
    }
}
