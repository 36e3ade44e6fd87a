/*
 * A toolbar view that inflates its layout into itself and lets callers set a clickable title, a
 * title icon, up to six icon buttons with tints and count badges, a collapsible search field and a
 * center status text. isSearchShown drives refreshState, which shows or hides the search views and
 * schedules showing or hiding the keyboard. Typing goes through processSearchText, which restarts
 * a five-second auto-hide whenever the field is empty. The center text is chosen from isConnected,
 * isUpdating and isCenterTextSet, so setConnected, setUpdating and setTextCenter can be called in
 * any order and the latest combination decides what shows. Search text reaches a caller only after
 * initSearch attaches its listener.
 */
package mba.meet.meetmba.core.presentation.view.toolbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import mba.meet.meetmba.core.R
import mba.meet.meetmba.core.databinding.ViewToolbarBinding
import mba.meet.meetmba.core.extension.hideKeyboard
import mba.meet.meetmba.core.extension.setOnClickCallback
import mba.meet.meetmba.core.extension.setStringFromResource
import mba.meet.meetmba.core.extension.setTextColorRes
import mba.meet.meetmba.core.extension.showKeyboard

class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: ViewToolbarBinding

    /**
     * Becomes true only after setTextCenter is given non-empty text. setUpdating then leaves the
     * center text alone, and setConnected restores centerText when the connection returns.
     */
    private var isCenterTextSet = false
    private var isUpdating = false
    private var isConnected = true
    private var centerText: String = ""

    init {
        val padding = resources.getDimensionPixelOffset(R.dimen.horizontal_margin_main_small)
        setPadding(padding, paddingTop, padding, paddingBottom)

        setBackgroundResource(R.color.app_background)

        // Passing this as the parent attaches the inflated children directly to this layout. The
        // clear button empties the field, which fires onTextChanged and hides the button again.
        binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this)
        binding.imageClearInput.setOnClickListener {
            this.binding.edtSearch.text.clear()
        }

        clipToPadding = false
    }

    fun setTitle(title: String, callback: (() -> Unit)? = null) {
        binding.textTitle.text = title
        // A null callback removes any earlier listener, so a title made clickable by an earlier
        // call stops reacting.
        callback?.let { binding.textTitle.setOnClickCallback(it) } ?: run {
            binding.textTitle.setOnClickListener(null)
        }
    }

    fun setTitleIcon(image: Int?) {
        image?.let {
            binding.imageTitle.setImageResource(it)
        } ?: run {
            binding.imageTitle.setImageDrawable(null)
        }
        binding.imageTitle.visibility = if (image == null) View.GONE else View.VISIBLE
    }

    fun setButton(position: ButtonPosition, icon: Int, callback: (() -> Unit)?) {
        val imageView = getViewByPosition(position)
        imageView.setImageResource(icon)
        callback?.let {
            imageView.setOnClickCallback(it)
        } ?: run {
            imageView.setOnClickListener(null)
        }
        imageView.visibility = View.VISIBLE
        // Setting either inner button makes both inner views visible, even if the other one has no
        // image.
        if (position == ButtonPosition.LeftInner || position == ButtonPosition.RightInner) {
            binding.imageLeftInner.visibility = View.VISIBLE
            binding.imageRightInner.visibility = View.VISIBLE
        }
    }

    fun removeButton(position: ButtonPosition) {
        val imageView = getViewByPosition(position)
        imageView.setOnClickListener(null)
        imageView.setImageDrawable(null)
        imageView.visibility = View.GONE
    }

    fun setButtonTint(position: ButtonPosition, colorRes: Int) {
        val imageView = getViewByPosition(position)
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes))
    }

    fun removeButtonTint(position: ButtonPosition) {
        val imageView = getViewByPosition(position)
        imageView.clearColorFilter()
    }

    private fun getViewByPosition(position: ButtonPosition) =
        when (position) {
            ButtonPosition.LeftOutside -> binding.imageLeftOutside
            ButtonPosition.LeftInside -> binding.imageLeftInside
            ButtonPosition.LeftInner -> binding.imageLeftInner
            ButtonPosition.RightInner -> binding.imageRightInner
            ButtonPosition.RightInside -> binding.imageRightInside
            ButtonPosition.RightOutside -> binding.imageRightOutside
        }

    fun setCountIndicator(count: Int, position: ButtonPosition) {
        // Only three positions have a badge; other positions return without effect. A count of 0
        // or less hides the badge, while 3 shows "3".
        val view = getCountViewByPosition(position) ?: return
        view.text = "$count"
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun getCountViewByPosition(position: ButtonPosition) =
        when (position) {
            ButtonPosition.LeftOutside -> binding.textLeftOuterCount
            ButtonPosition.LeftInside -> binding.textLeftInsideCount
            ButtonPosition.RightOutside -> binding.textRightOuterCount
            else -> null
        }

    enum class ButtonPosition {
        LeftOutside,
        LeftInside,
        LeftInner,
        RightInner,
        RightInside,
        RightOutside
    }

    var isSearchShown = false
        private set

    fun toggleSearch() {
        isSearchShown = !isSearchShown
        refreshState(true)
    }

    private var hideRunnable: Runnable? = null
    private var hideKeyboardRunnable: Runnable? = null

    private fun refreshState(withKeyboard: Boolean) {
        binding.edtSearch.visibility = if (isSearchShown) View.VISIBLE else View.GONE
        binding.viewDivider.visibility = if (isSearchShown) View.VISIBLE else View.GONE
        binding.imageClearInput.visibility =
            if (isSearchShown && !binding.edtSearch.text.isNullOrEmpty()) View.VISIBLE else View.GONE

        // initSearch passes false to restore the open state without moving focus or touching the
        // keyboard.
        if (!withKeyboard) return

        // Cancels a pending keyboard hide, so reopening within 500 ms is not followed by the
        // keyboard closing.
        hideKeyboardRunnable?.let {
            binding.edtSearch.removeCallbacks(it)
        }

        if (isSearchShown) {
            binding.edtSearch.post {
                binding.edtSearch.showKeyboard()
                binding.edtSearch.requestFocus()

                // Starts the five-second auto-hide as if the field were empty.
                processSearchText("")
            }
        } else {
            // Closing cancels the pending auto-hide, then hides the keyboard after a 500 ms delay.
            hideRunnable?.let {
                removeCallbacks(it)
            }
            hideKeyboardRunnable = Runnable {
                binding.edtSearch.hideKeyboard()
            }.also {
                binding.edtSearch.postDelayed(it, 500)
            }
        }
    }

    fun initSearch(value: String? = null, callback: (String) -> Unit) {
        // The text is set before the watcher is attached, so an initial value does not reach the
        // callback. A non-empty value opens the search without scheduling an auto-hide.
        binding.edtSearch.setText(value)
        if (!value.isNullOrEmpty()) {
            isSearchShown = true
            refreshState(false)
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // On each change this updates the clear button, forwards the text, then resets the
            // inactivity timer.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString() ?: ""
                binding.imageClearInput.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                callback.invoke(text)
                processSearchText(text)
            }
        })
    }

    private fun processSearchText(text: String) {
        // Reset the inactivity timer
        hideRunnable?.let { removeCallbacks(it) }

        // Non-empty text leaves no timer, so the search stays open while it has content. Clearing
        // the text restarts the five-second countdown.
        hideRunnable = if (text.isEmpty()) {
            // Hide the empty search after 5 seconds
            Runnable {
                // Rechecks the flag because the user may have closed the search in the meantime.
                // The delayed transition on the parent animates the collapse.
                if (isSearchShown) {
                    (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
                    hideSearch()
                }
            }.also {
                postDelayed(it, 5000)
            }
        } else {
            null
        }
    }

    /**
     * The guard stops an already closed search from running the keyboard-hide path again.
     */
    private fun hideSearch() {
        if (!isSearchShown) {
            return
        }
        isSearchShown = false
        refreshState(true)
    }

    /**
     * The inner buttons are not tinted here; use setButtonTint for them.
     */
    fun setTint(colorRes: Int) {
        val tint = ContextCompat.getColor(context, colorRes)
        binding.textTitle.setTextColor(tint)
        binding.imageLeftOutside.setColorFilter(tint)
        binding.imageLeftInside.setColorFilter(tint)
        binding.imageRightInside.setColorFilter(tint)
        binding.imageRightOutside.setColorFilter(tint)
    }

    fun setConnected(connected: Boolean) {
        isConnected = connected
        // While disconnected, the reconnecting text replaces everything else. On reconnect, the
        // caller's text comes back only if it was set; otherwise the view is hidden.
        if (!connected) {
            binding.textCenter.setStringFromResource(R.string.toolbar_reconnecting)
        } else if (isCenterTextSet) {
            binding.textCenter.text = centerText
        }
        binding.textCenter.visibility = if (connected && !isCenterTextSet)  View.GONE else View.VISIBLE
        binding.viewLoading.visibility = if (!connected)  View.VISIBLE else View.GONE


        // Disconnecting overwrote the center text and the loading view, so the updating state is
        // applied again.
        if (isConnected && isUpdating) {
            setUpdating(true)
        }
    }

    fun setUpdating(enabled: Boolean) {
        isUpdating = enabled
        // While disconnected only the flag is stored, and setConnected(true) applies it later.
        if (!isConnected) return
        // Text set by the caller takes priority over the updating message, but the loading
        // indicator still follows enabled.
        if (!isCenterTextSet) {
            if (enabled) {
                binding.textCenter.setTextColorRes(R.color.text_secondary)
                binding.textCenter.setStringFromResource(R.string.toolbar_updating)
            }
            binding.textCenter.visibility = if (!enabled) View.GONE else View.VISIBLE
        }
        binding.viewLoading.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setTextCenter(
        @StringRes textRes: Int,
        textColor: Int = -1,
        @DrawableRes icon: Int = 0,
        onClick: (() -> Unit)? = null
    ) {
        val text = context.getString(textRes)
        setTextCenter(text, textColor, icon, onClick)
    }

    /**
     * A textColor of -1 keeps the current color, and an icon of 0 removes any left drawable.
     */
    fun setTextCenter(text: String, @ColorRes textColor: Int = -1, @DrawableRes icon: Int = 0, onClick: (() -> Unit)? = null) {
        // Empty text keeps the old text in both the view and centerText, but hides the view and
        // clears isCenterTextSet.
        if (text.isNotEmpty()) {
            binding.textCenter.text = text
            centerText = text
        }
        if (textColor != -1) binding.textCenter.setTextColorRes(textColor)
        binding.textCenter.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        binding.textCenter.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.horizontal_6)
        onClick?.let {
            binding.textCenter.setOnClickCallback(it)
        } ?: run {
            binding.textCenter.setOnClickListener(null)
        }

        binding.textCenter.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        // The loading indicator is hidden whatever isUpdating holds, until setUpdating or
        // setConnected is called again.
        binding.viewLoading.visibility = View.GONE

        isCenterTextSet = text.isNotEmpty()
    }
}
