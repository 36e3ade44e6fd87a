/*
 * Declares the contract shared by list entries (sections, items and explore rows), where getTitle
 * prefers a literal title, then a string resource, else an empty string.
 */
package mba.meet.meetmba.model.lists

import android.content.Context

interface ListsItem {
    val titleRes: Int?
    val title: String?

    fun getTitle(context: Context) =
        title ?:
        (titleRes?.let { context.getString(it) } ?: "")

    interface Section: ListsItem {
        override val titleRes: Int
        val hasButton: Boolean
        var expanded: Boolean

        fun cloneWithToggle(): Section
    }

    interface Item: ListsItem {
        val icon: Int
        val number: String
    }

    interface Explore: ListsItem {
        val number: Int
    }
}
