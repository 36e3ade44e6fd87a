package mba.meet.meetmba.screen.huddles.list

import android.view.View.GONE
import android.view.View.VISIBLE
import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemHuddleBinding
import mba.meet.meetmba.model.huddle.HuddleItem
import mba.meet.meetmba.model.huddle.HuddleState
import mba.meet.meetmba.screen.chat.markdown.processor.MarkdownProcessor
import mba.meet.meetmba.utils.ImageLoader

/**
 * A huddle row: avatar, name, marks, last message, unread count and members, and the action
 * button of the huddle's state. The swiped-open options follow the adapter's options mode.
 */
class HuddleItemViewHolder(
    private val binding: ItemHuddleBinding,
    private val imageLoader: ImageLoader,
    private val markdownProcessor: MarkdownProcessor,
    private val currentUserId: Int?
) : BaseViewHolder<HuddleItem>(binding.root) {

    /** Vertical centre of the action button in the row's coordinates. */
    val actionButtonCenterYPosition: Float
        get() = binding.imageButtonActions.y + binding.imageButtonActions.height * 0.5f

    /** A received invitation: the action button is held to accept or decline. */
    var invitationMode: Boolean = false
        private set

    override fun bind(item: HuddleItem) {
        invitationMode = item.state == HuddleState.InvitationReceived
        binding.textName.text = item.name
        imageLoader.loadAvatar(binding.imageAvatar, item.id, item.avatar)
        binding.imageOfficial.visibility = if (item.isOfficial) VISIBLE else GONE
        binding.imageLocked.visibility = if (item.isPublic) GONE else VISIBLE
        binding.imageMute.visibility = if (item.isMuted) VISIBLE else GONE
        binding.imageHidden.visibility = if (item.isHidden) VISIBLE else GONE
        binding.textMute.setText(if (item.isMuted) R.string.huddle_list_options_unmute else R.string.huddle_list_options_mute)

        val lastMessage = item.lastMessage
        binding.groupLastMessage.visibility = if (lastMessage != null) VISIBLE else GONE
        binding.textDate.text = lastMessage?.date
        // The sender's name leads the preview unless the current user sent it.
        val sender = lastMessage?.sender?.takeIf { it.id != currentUserId }?.name
        val content = lastMessage?.content.orEmpty()
        binding.textMessagePreview.text =
            markdownProcessor.process(context, if (sender.isNullOrEmpty()) content else "$sender: $content")
        binding.textMessageCount.text = item.unreadMessagesCount.toString()
        binding.textMessageCount.visibility = if (item.unreadMessagesCount > 0 && lastMessage != null) VISIBLE else GONE

        binding.groupDescription.visibility = GONE
        binding.textCreator.visibility = GONE
        binding.textMutualConnections.visibility = GONE
        binding.textMembers.text =
            context.resources.getQuantityString(R.plurals.chat_members_param, item.membersCount, item.membersCount)

        resolveStateIcon(item.state)?.let {
            binding.imageButtonActions.setImageResource(it)
            binding.imageButtonActions.visibility = VISIBLE
        } ?: run {
            binding.imageButtonActions.setImageDrawable(null)
            binding.imageButtonActions.visibility = GONE
        }
    }

    private fun resolveStateIcon(state: HuddleState?): Int? = when (state) {
        HuddleState.InvitationReceived -> R.drawable.ic_accept
        HuddleState.DeclinedByYou -> R.drawable.ic_decline
        HuddleState.CanJoin, HuddleState.CanRejoin, HuddleState.Removed, HuddleState.Closed -> R.drawable.ic_add
        HuddleState.CanRequestToJoin -> R.drawable.ic_send
        HuddleState.Pending -> R.drawable.ic_lock
        else -> null
    }

    /** Without options (None) the row can't be swiped open; UnHide offers Unhide in place of Hide. */
    fun setOptionsMode(mode: HuddleListRVAdapter.OptionsMode) {
        binding.containerOptions.visibility = if (mode == HuddleListRVAdapter.OptionsMode.None) GONE else VISIBLE
        binding.textHide.setText(
            if (mode == HuddleListRVAdapter.OptionsMode.UnHide) R.string.huddle_list_options_unhide
            else R.string.huddle_list_options_hide
        )
    }

    override fun release() {
        imageLoader.cancelLoad(binding.imageAvatar)
    }
}
