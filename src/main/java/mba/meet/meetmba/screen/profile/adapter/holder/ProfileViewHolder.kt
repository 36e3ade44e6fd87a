package mba.meet.meetmba.screen.profile.adapter.holder

import android.view.View

import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.model.profile.item.ProfileViewItem

/**
 * Contravariant T lets a holder for a broader item type serve where a subtype holder is expected.
 */
abstract class ProfileViewHolder<in T : ProfileViewItem> constructor(view: View) : BaseViewHolder<T>(view)
