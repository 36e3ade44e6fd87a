/*
 * Shows an effectively endless list of profile-section pages for editing, where each adapter
 * position maps to one ProfileSection through position modulo the section count. Each page holds a
 * nested RecyclerView backed by either ProfileItemRVAdapter or ProfilePrivacyItemRVAdapter,
 * depending on privacyMode. Section data is not stored here; it is pulled through the getData and
 * getPrivacyData callbacks when holders are created and bound. Events from the nested item
 * adapters are forwarded unchanged to the outer listener.
 */
package mba.meet.meetmba.screen.profile.edit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import mba.meet.meetmba.core.extension.hideKeyboard
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.databinding.ItemEditProfileSectionBinding
import mba.meet.meetmba.model.profile.item.ProfileViewItem
import mba.meet.meetmba.model.profile.sections.ProfilePrivacyItem
import mba.meet.meetmba.model.profile.sections.ProfileSection
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.screen.profile.adapter.ProfileItemRVAdapter
import mba.meet.meetmba.screen.profile.adapter.ProfilePrivacyItemRVAdapter
import mba.meet.meetmba.utils.ImageLoader
import mba.meet.meetmba.view.RecyclerViewClickListener

class EditProfileRVAdapter(
    private val imageLoader: ImageLoader,
    private val userId: Int,
    private val getData: (sectionPosition: Int) -> List<ProfileSectionItem>,
    private val getPrivacyData: (sectionPosition: Int) -> List<ProfilePrivacyItem>,
    private val listener: InteractionListener,
    private val privacyListener: ProfilePrivacyItemRVAdapter.InteractionListener
) : BaseRVAdapter<List<ProfileViewItem>>() {

    /**
     * Changing the mode changes the view-type offset for every position, so the full rebind makes
     * holders of the other kind get created. Assigning the same value returns early and skips that
     * rebind.
     */
    var privacyMode = false
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    /**
     * One relay shared by every regular-section holder, passing each nested item event straight to
     * listener.
     */
    private val itemListener = object : ProfileItemRVAdapter.InteractionListener {
        override fun onClick(item: ProfileSectionItem) {
            listener.onClick(item)
        }

        override fun onDelete(item: ProfileSectionItem, position: Int) {
            listener.onDelete(item, position)
        }

        override fun onChange(item: ProfileSectionItem, value: String) {
            listener.onChange(item, value)
        }

        override fun onAdditionalClick(item: ProfileSectionItem) {
            listener.onAdditionalClick(item)
        }
    }

    private fun getSectionsAmount(): Int = ProfileSection.values().size

    // Privacy view types follow the regular section view types
    private fun getItemTypeOffset(): Int = if (privacyMode) getSectionsAmount() else 0

    /**
     * The id equals the view type, so all positions showing the same section in the same mode
     * share one id.
     */
    override fun getItemId(position: Int): Long = getItemType(position).toLong()

    override fun getItemViewType(position: Int): Int = getItemType(position)

    /**
     * With 5 sections, for example, position 12 gives 12 % 5 = 2, and in privacy mode the offset
     * makes it 2 + 5 = 7.
     */
    private fun getItemType(position: Int): Int =
        position % getSectionsAmount() + getItemTypeOffset()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<List<ProfileViewItem>> {
        val binding = ItemEditProfileSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Types below the section count are regular sections; higher types are privacy pages,
        // whose section index is recovered by subtracting the count.
        return if (viewType < getSectionsAmount()) {
            ViewHolder(binding, imageLoader, userId, itemListener, getData(viewType)).apply {
                // Here viewType is the section index, so a tap on the nested list's background
                // hides the keyboard and reports that section.
                binding.rvList.addOnItemTouchListener(
                    RecyclerViewClickListener(parent.context) {
                        binding.root.hideKeyboard()
                        listener.onSectionBackgroundClick(ProfileSection.values()[viewType])
                    }
                )
            } as BaseViewHolder<List<ProfileViewItem>>
        } else {
            PrivacyViewHolder(
                binding,
                imageLoader,
                userId,
                privacyListener,
                getPrivacyData(viewType - getSectionsAmount())
            ) as BaseViewHolder<List<ProfileViewItem>>
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<List<ProfileViewItem>>,
        position: Int
    ) {
        // The star-projected cast lets the smart casts to each holder class compile despite their
        // different element types; any other holder is left unbound.
        when (holder as BaseViewHolder<*>) {
            is ViewHolder -> holder.bind(getData(position))
            is PrivacyViewHolder -> holder.bind(getPrivacyData(position))
        }
    }

    // Middle of the endless list, aligned to the first section
    fun getInitialPosition(): Int {
        // For example, with 5 sections: Int.MAX_VALUE / 2 = 1073741823, and 1073741823 % 5 = 3, so
        // the result is 1073741820, which maps to section index 0.
        val position = itemCount / 2
        return position - position % ProfileSection.values().size
    }

    /**
     * A count of Int.MAX_VALUE makes the list practically endless, so scrolling can continue in
     * both directions from getInitialPosition.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    class ViewHolder(
        private val binding: ItemEditProfileSectionBinding,
        imageLoader: ImageLoader,
        userId: Int,
        listener: ProfileItemRVAdapter.InteractionListener,
        initialList: List<ProfileSectionItem>
    ) : BaseViewHolder<List<ProfileSectionItem>>(binding.root) {

        /**
         * The nested adapter is created once here with the initial list, and later binds only
         * submit new lists to it. With change animations off, updated rows are not cross-faded.
         */
        init {
            (binding.rvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            binding.rvList.adapter = ProfileItemRVAdapter(
                imageLoader,
                userId,
                listener,
                editMode = true
            ).also {
                it.submitList(initialList)
            }
        }

        override fun bind(item: List<ProfileSectionItem>) {
            (binding.rvList.adapter as ProfileItemRVAdapter).submitList(item)
        }
    }

    class PrivacyViewHolder(
        private val binding: ItemEditProfileSectionBinding,
        imageLoader: ImageLoader,
        userId: Int,
        listener: ProfilePrivacyItemRVAdapter.InteractionListener,
        initialList: List<ProfilePrivacyItem>
    ) : BaseViewHolder<List<ProfilePrivacyItem>>(binding.root) {

        init {
            (binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            binding.rvList.adapter = ProfilePrivacyItemRVAdapter(
                imageLoader,
                userId,
                listener,
                editMode = true
            ).also {
                it.submitList(initialList)
            }
        }

        override fun bind(item: List<ProfilePrivacyItem>) {
            (binding.rvList.adapter as ProfilePrivacyItemRVAdapter).submitList(item)
        }
    }

    /**
     * When a caller omits the position, onDelete receives -1.
     */
    interface InteractionListener {
        fun onClick(item: ProfileSectionItem)
        fun onDelete(item: ProfileSectionItem, position: Int = -1)
        fun onChange(item: ProfileSectionItem, value: String)
        fun onSectionBackgroundClick(section: ProfileSection)
        fun onAdditionalClick(item: ProfileSectionItem)
    }
}
