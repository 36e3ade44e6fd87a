/*
 * Binds a ProfileLabel item to the root view, which exposes an edit text, a hint layout and an
 * icon. The constructor applies fixed styling, underline visibility and a Done-key handler once.
 * Bind then applies the per-item state: editability, hint and paddings, text, caret, links,
 * opacity, input type, icon and validity. Most of these are set on both branches because holders
 * are reused.
 */
package mba.meet.meetmba.screen.profile.adapter.holder

import android.text.InputType
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.extensions.addLinks
import mba.meet.meetmba.databinding.ItemProfileLabelBinding
import mba.meet.meetmba.model.profile.item.ProfileLabel

class ProfileLabelViewHolder(
    private val binding: ItemProfileLabelBinding,
    private val editMode: Boolean,
    private val additionalClick: ((Int) -> Unit)? = null
) : ProfileViewHolder<ProfileLabel>(binding.root) {

    /**
     * This is captured before any bind, so a titled item can restore the original top padding
     * after an untitled item has zeroed it.
     */
    private val initialTopPadding = binding.root.paddingTop

    init {
        with(binding.root) {
            isEditable = false
            isUnderlineVisible = editMode
            editText.isAlwaysSecondaryColor = !editMode
            editLayout.setHintTextAppearance(R.style.ExtraSmallLabel)
            TextViewCompat.setTextAppearance(editText, R.style.SmallPlusLabel)
            editText.isFocusable = false
            // Done clears focus but returns false, so the action is not reported as handled.
            editText.setOnEditorActionListener { view, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) view.clearFocus()
                false
            }
        }
    }

    override fun bind(item: ProfileLabel) = with(binding.root) {
        isEditable = item.isEditable
        editText.isFocusable = item.isEditable
        editText.isFocusableInTouchMode = item.isEditable
        // item.title is a resource id. A positive id shows the hint and restores both top
        // paddings, while zero or less hides the hint and zeroes both.
        if (item.title > 0) {
            editLayout.setHint(item.title)
            editLayout.isHintEnabled = true
            editText.setPadding(
                editText.paddingLeft,
                defaultTopPadding,
                editText.paddingRight,
                editText.paddingBottom
            )
            setPadding(
                paddingLeft,
                initialTopPadding,
                paddingRight,
                paddingBottom
            )
        } else {
            editLayout.isHintEnabled = false
            editText.setPadding(
                editText.paddingLeft,
                0,
                editText.paddingRight,
                editText.paddingBottom
            )
            setPadding(paddingLeft, 0, paddingRight, paddingBottom)
        }
        // A non-empty titleString replaces any hint set from the title resource.
        if (item.titleString.isNotEmpty()) {
            editLayout.hint = item.titleString
        }

        // The caret is read before setText resets it, so a focused field being edited keeps its
        // position after a rebind.
        val selection = binding.root.editText.selectionStart

        // A text resource, when present, takes priority over the plain text.
        when (val textRes = item.textRes) {
            null -> editText.setText(item.text)
            else -> editText.setText(textRes)
        }

        if (editMode && item.isEditable) {
            if (binding.root.editText.hasFocus()) {
                binding.root.editText.setSelection(selection)
            }
        }

        if (!editMode && item.canBeLink) {
            editText.addLinks()
        }
        // Inactive items are dimmed to half opacity, but only in edit mode.
        alpha = if (editMode && !item.active) 0.5f else 1f
        // Input is single-line only while editing a non-multiline item. Read-only rows always
        // allow multiple lines.
        editText.inputType = if (editMode && !item.isMultiLine) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
        setIcon(item.icon)
        if (additionalClick != null) {
            // The position is read at click time rather than bind time, so it stays correct after
            // items move.
            binding.imageIcon.setOnClickListener { additionalClick.invoke(bindingAdapterPosition) }
        } else {
            binding.imageIcon.setOnClickListener(null)
        }
        this.setValidState(item.isValid)
    }

    private fun setIcon(icon: Int) {
        // A value of -1 means no icon. The image is hidden so it doesn't keep a previous item's
        // drawable.
        if (icon != -1) {
            binding.imageIcon.setImageResource(icon)
            binding.imageIcon.isVisible = true
        } else {
            binding.imageIcon.isVisible = false
        }
    }

}
