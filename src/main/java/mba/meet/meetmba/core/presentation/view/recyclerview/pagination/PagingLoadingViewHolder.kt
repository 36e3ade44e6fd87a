package mba.meet.meetmba.core.presentation.view.recyclerview.pagination

import android.view.View

import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder

/**
 * Shows the loading view
 *
 * @see BasePaginationRVAdapter
 */
class PagingLoadingViewHolder<T>(root: View) : BaseViewHolder<T>(root)
