/*
 * Common base for the profile list holders, tying each holder's bind to one ProfileViewItem
 * subtype.
 */
package mba.meet.meetmba.screen.profile.adapter.holder

import android.view.View

import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.model.profile.item.ProfileViewItem

abstract class ProfileViewHolder<T : ProfileViewItem> constructor(view: View) : BaseViewHolder<T>(view)
