package mba.meet.meetmba.core.domain.dictionary

import android.os.Parcelable

import mba.meet.meetmba.core.data.model.pagination.PaginationItem

/**
 * Parcelable so a chosen item can travel in a Bundle. Items without a numeric id have a null id.
 */
interface SimpleChoosingListItem: PaginationItem, Parcelable {

    override val id: Int?
    val title: String
}
