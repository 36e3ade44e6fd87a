/*
 * A navigation drawer that inflates its lists layout straight into itself on a fixed background.
 * It gives callers four hooks: the adapter for its recycler view, a logout click handler, a
 * loading indicator toggle and focus on one list row.
 */
package mba.meet.meetmba.screen.huddles.menu.lists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.navigation.NavigationView
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.databinding.ViewHuddleListsBinding

class HuddleListsNavView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.navigationViewStyle
) : NavigationView(context, attrs, defStyle) {

    private val binding: ViewHuddleListsBinding

    init {
        setBackgroundResource(R.color.link_water)
        // Passing this as the root attaches the inflated layout to the NavigationView itself, so
        // no separate addView call is needed.
        binding = ViewHuddleListsBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setAdapter(adapter: ListsNavRVAdapter) {
        binding.rvContent.adapter = adapter
    }

    fun setLogoutCallback(callback: () -> Unit) {
        // The logout text is made visible only when a callback is supplied.
        binding.textLogout.isVisible = true
        binding.textLogout.setOnClickListener { callback() }
    }

    fun setLoading(enabled: Boolean) {
        binding.loadingView.setVisibleOrGone(enabled)
    }

    // Only rows that are currently laid out have a view holder, so a position off screen or out of
    // range does nothing.
    fun requestListsItemFocus(position: Int) {
        (binding.rvContent.findViewHolderForAdapterPosition(position) as?
            ListsNavRVAdapter.ItemViewHolder)
            ?.requestFocus()
    }
}
