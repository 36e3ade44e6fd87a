/*
 * Navigation drawer view that inflates the huddle filters layout into itself and forwards taps on
 * its create-list, create-smartlist and clear-filters controls to one assignable listener. The
 * list's adapter is supplied from outside, and row deletions and clear-filters visibility changes
 * are animated with delayed transitions.
 */
package mba.meet.meetmba.screen.huddles.menu.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.google.android.material.navigation.NavigationView
import mba.meet.meetmba.R
import mba.meet.meetmba.databinding.ViewHuddleFiltersBinding

class HuddleFiltersNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.navigationViewStyle
) : NavigationView(context, attrs, defStyle) {

    interface ClickListener {
        fun onCreateList()
        fun onCreateSmartlist()
        fun onClearFilters()
    }

    private val binding: ViewHuddleFiltersBinding =
        ViewHuddleFiltersBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Nullable, so taps made before it is assigned are ignored.
     */
    var listener: ClickListener? = null

    init {
        setBackgroundResource(R.drawable.bg_filters)

        binding.rvList.setHasFixedSize(true)

        binding.imageList.setOnClickListener { listener?.onCreateList() }

        binding.textCreateList.setOnClickListener { listener?.onCreateList() }
        binding.textClearFilters.setOnClickListener { listener?.onClearFilters() }

        binding.imageSmartlist.setOnClickListener { listener?.onCreateSmartlist() }

        binding.textCreateSmartlist.setOnClickListener { listener?.onCreateSmartlist() }
    }

    fun setAdapter(adapter: HuddleFiltersRVAdapter) {
        binding.rvList.adapter = adapter
    }

    fun deleteItem(position: Int, itemPosition: Int) {
        // Returns null when that row is not currently laid out, in which case nothing is deleted
        // here.
        val holder = binding.rvList.findViewHolderForAdapterPosition(position)
        if (holder is HuddleFiltersRVAdapter.ViewHolder) {
            TransitionManager.beginDelayedTransition(binding.rvList)
            holder.deleteItem(itemPosition)
        }
    }

    fun setClearFiltersEnabled(isEnabled: Boolean) {
        val isVisible = binding.textClearFilters.isVisible
        // Skips the transition when visibility already matches the requested state.
        if (isVisible == isEnabled) return

        // Ends any running list transition, such as one from deleteItem, before animating the
        // container.
        TransitionManager.endTransitions(binding.rvList)
        TransitionManager.beginDelayedTransition(binding.container)

        binding.textClearFilters.isVisible = isEnabled
        // Invisible rather than gone, so the image keeps its space.
        binding.imageClearFilters.isInvisible = !isEnabled
    }
}
