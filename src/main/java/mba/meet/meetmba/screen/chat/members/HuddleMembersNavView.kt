/*
 * Side drawer that lists users. It inflates its layout into itself and shows one admin row above a
 * RecyclerView of members. It exposes the search field and the list so callers can attach their
 * own listeners, and callers supply the adapter, the admin data and the loading state through the
 * setters.
 */
package mba.meet.meetmba.screen.chat.members

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import mba.meet.meetmba.R
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.presentation.view.recyclerview.decorator.SpacingItemDecorator
import mba.meet.meetmba.databinding.ViewHuddleMembersBinding
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.utils.ImageLoader

class HuddleMembersNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.navigationViewStyle
) : NavigationView(context, attrs, defStyle) {

    private val binding: ViewHuddleMembersBinding

    init {
        setBackgroundResource(R.color.link_water)
        // The binding inflates with this view as parent, so its views become children of the
        // drawer.
        binding = ViewHuddleMembersBinding.inflate(LayoutInflater.from(context), this)
        // The list's size is declared independent of adapter changes.
        binding.rvContent.setHasFixedSize(true)

        val verticalSpace = context.resources.getDimensionPixelOffset(R.dimen.vertical_5)
        binding.rvContent.addItemDecoration(
            SpacingItemDecorator(
                SpacingItemDecorator.Orientation.Vertical,
                verticalSpace
            )
        )

        // The admin row's options icon stays hidden; member rows decide theirs in
        // HuddleMembersRVAdapter.
        binding.viewAdmin.imageOptions.visibility = View.GONE
    }

    val searchView: EditText get() = binding.edtSearch
    val memberList: RecyclerView get() = binding.rvContent

    fun setAdapter(adapter: HuddleMembersRVAdapter) {
        binding.rvContent.adapter = adapter
    }

    fun setAdmin(admin: User?, imageLoader: ImageLoader, clickListener: () -> Unit) {
        // A null admin leaves the name empty and passes a null id and avatar to the loader; each
        // call replaces the row's click listener.
        binding.viewAdmin.textName.text = admin?.name ?: ""
        binding.viewAdmin.textSchool.text = admin?.yearGroup
        imageLoader.loadAvatar(binding.viewAdmin.imageAvatar, admin?.id, admin?.avatar)
        binding.viewAdmin.root.setOnClickListener {
            clickListener.invoke()
        }
    }

    fun setLoading(enabled: Boolean) {
        binding.loadingView.setVisibleOrGone(enabled)
    }
}
