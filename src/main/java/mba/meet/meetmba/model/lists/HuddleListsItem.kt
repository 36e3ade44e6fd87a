/*
 * Each row of the huddle lists sidebar is one case of this sealed hierarchy, so a when over it can
 * cover every case without an else. The base class carries the title either as a string resource
 * or as literal text. Explore and the five count rows compare equal by type alone, so their counts
 * never affect equality. List compares by id and title, while Huddle and SmartList keep plain
 * data-class equality. Sections hold a mutable expanded flag, and cloneWithToggle returns a
 * flipped copy of one.
 */
package mba.meet.meetmba.model.lists

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Objects
import mba.meet.meetmba.R

/**
 * The entries of the huddle lists sidebar: Explore, the sections and their items.
 */
sealed class HuddleListsItem(
    @StringRes override val titleRes: Int?,
    override val title: String?
) : ListsItem {

    /**
     * Explore keeps its count as an Int and passes no literal title, only the string resource.
     */
    data class Explore(override val number: Int) : HuddleListsItem(R.string.lists_explore, null), ListsItem.Explore {
        // Equality depends only on the type, not on the count
        override fun equals(other: Any?): Boolean = other is Explore
        /**
         * Hashing the class matches the type-only equals: every Explore has the same hash, so
         * equal objects always have equal hashes.
         */
        override fun hashCode(): Int = javaClass.hashCode()
    }

    /**
     * number is the text shown on the row. Each subclass turns its own count into that text, or
     * leaves it empty.
     */
    sealed class Item(
        @DrawableRes override val icon: Int,
        @StringRes titleRes: Int?,
        title: String?,
        override val number: String
    ) : HuddleListsItem(titleRes, title), ListsItem.Item {
        /**
         * Each secondary constructor sets exactly one of titleRes and title, leaving the other
         * null.
         */
        constructor(@DrawableRes icon: Int, @StringRes titleRes: Int, number: String) : this(icon, titleRes, null, number)
        constructor(@DrawableRes icon: Int, title: String, number: String) : this(icon, null, title, number)

        /**
         * The count becomes text, for example 7 becomes "7". Equality ignores the count, so
         * MyHuddles(3) equals MyHuddles(7). The next four rows follow the same rule.
         */
        data class MyHuddles(private val _number: Int) : Item(R.drawable.ic_all_huddles, R.string.lists_my_huddles, _number.toString()) {
            override fun equals(other: Any?): Boolean = other is MyHuddles
            override fun hashCode(): Int = javaClass.hashCode()
        }

        data class HiddenHuddles(private val _number: Int) : Item(R.drawable.ic_all_huddles, R.string.lists_hidden_huddles, _number.toString()) {
            override fun equals(other: Any?): Boolean = other is HiddenHuddles
            override fun hashCode(): Int = javaClass.hashCode()
        }

        data class ReceivedInvitations(private val _number: Int) : Item(R.drawable.ic_all_huddles, R.string.lists_received_invitations, _number.toString()) {
            override fun equals(other: Any?): Boolean = other is ReceivedInvitations
            override fun hashCode(): Int = javaClass.hashCode()
        }

        data class DeclinedInvitations(private val _number: Int) : Item(R.drawable.ic_all_huddles, R.string.lists_declined_invitations, _number.toString()) {
            override fun equals(other: Any?): Boolean = other is DeclinedInvitations
            override fun hashCode(): Int = javaClass.hashCode()
        }

        data class ReceivedInviteRequests(private val _number: Int) : Item(R.drawable.ic_all_huddles, R.string.lists_invite_requests, _number.toString()) {
            override fun equals(other: Any?): Boolean = other is ReceivedInviteRequests
            override fun hashCode(): Int = javaClass.hashCode()
        }

        /**
         * A huddle pinned to the sidebar; its number is the unread count. A missing sidebar name
         * shows an empty title.
         */
        data class Huddle(
            val id: Int?,
            private val _title: String?,
            private val _unreadsCount: Int?
        ) : Item(R.drawable.ic_all_huddles, _title ?: "", (_unreadsCount ?: 0).toString()) {
            /**
             * A null unread count reads as 0, the same value that the number text shows, for
             * example null gives 0 and "0".
             */
            val unreadsCount: Int get() = _unreadsCount ?: 0
        }

        /**
         * Inside Item, the name List refers to this class rather than the Kotlin collection type,
         * so the type check below tests for a list row.
         */
        data class List(
            val id: Int?,
            private val _title: String,
            private val _number: Int
        ) : Item(R.drawable.ic_list, _title, _number.toString()) {
            // The count is not part of the identity of a list
            override fun equals(other: Any?): Boolean {
                // The type check also returns false for a null argument.
                if (other !is List) return false
                if (this === other) return true
                // The count is left out of the comparison, for example List(5, "A", 2) equals
                // List(5, "A", 9).
                return other.id == id && other._title == _title
            }

            /**
             * This hashes exactly the two fields that equals compares, so equal lists hash alike.
             * Objects.hash also accepts a null id.
             */
            override fun hashCode(): Int = Objects.hash(id, _title)
        }

        /**
         * A smart list carries no count, so number is an empty string.
         */
        data class SmartList(val id: Int?, private val _title: String) : Item(R.drawable.ic_smart_list, _title, "")
    }

    /**
     * A section passes null for both titles to the base class. Each subclass then supplies a
     * non-null titleRes, and hasButton is fixed by the subclass.
     */
    sealed class Section(override val hasButton: Boolean) : HuddleListsItem(null, null), ListsItem.Section {
        abstract override var expanded: Boolean
        abstract override val titleRes: Int

        /**
         * cloneWithToggle returns a new copy with expanded flipped and titleRes kept, and does not
         * flip the flag in place. A new Section subclass needs its own branch here.
         */
        override fun cloneWithToggle(): Section = when (this) {
            is Invitations -> copy(expanded = !expanded)
            is Huddles -> copy(expanded = !expanded)
        }

        /**
         * Invitations starts expanded and has no button.
         */
        data class Invitations(
            override var expanded: Boolean = true,
            @StringRes override val titleRes: Int = R.string.lists_invitations
        ) : Section(false)

        /**
         * The only section with the create-list button.
         */
        data class Huddles(
            override var expanded: Boolean = true,
            @StringRes override val titleRes: Int = R.string.lists_huddles
        ) : Section(true)
    }
}
