/*
 * Models the concrete entries of a network list screen as a closed hierarchy: items that carry an
 * icon, a title and a count, and collapsible section headers. The item variants override equality
 * to leave out the count, so an entry whose count changes still equals its earlier instance.
 * Sections hold their expansion state, and cloneWithToggle flips it by making a copy.
 */
package mba.meet.meetmba.model.lists

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Objects
import mba.meet.meetmba.R

sealed class NetworkListsItem(
    @StringRes override val titleRes: Int?,
    override val title: String?
) : ListsItem {
    sealed class Item(
        @DrawableRes override val icon: Int,
        @StringRes titleRes: Int?,
        title: String?,
        override val number: String
    ) : NetworkListsItem(titleRes, title), ListsItem.Item {
        /**
         * Each secondary constructor sets exactly one of titleRes and title and leaves the other
         * null.
         */
        constructor(@DrawableRes icon: Int, @StringRes titleRes: Int, number: String) : this(icon, titleRes, null, number)
        constructor(@DrawableRes icon: Int, title: String, number: String) : this(icon, null, title, number)

        data class AllNetwork(private val _number: Int) : Item(R.drawable.ic_all_huddles, R.string.lists_all, _number.toString()) {
            // Equality depends only on the type, not on the count
            override fun equals(other: Any?): Boolean = other is AllNetwork
            // Hashes by class alone, so the hash stays consistent with the type-only equals.
            override fun hashCode(): Int = javaClass.hashCode()
        }

        data class MyNetwork(private val _number: Int) : Item(R.drawable.ic_all_huddles, R.string.lists_all, _number.toString()) {
            // Equality depends only on the type, not on the count
            override fun equals(other: Any?): Boolean = other is MyNetwork
            override fun hashCode(): Int = javaClass.hashCode()
        }

        data class List(
            val id: Int?,
            private val _title: String,
            private val _number: Int
        ) : Item(R.drawable.ic_list, _title, _number.toString()) {
            // The count is not part of the identity of a list
            override fun equals(other: Any?): Boolean {
                if (other !is List) return false
                if (this === other) return true
                // A null id matches another null id, so two lists with null ids and equal titles
                // are equal.
                return other.id == id && other._title == _title
            }

            /**
             * Hashes the same fields that equals compares.
             */
            override fun hashCode(): Int = Objects.hash(id, _title)
        }

        data class SmartList(val id: Int?, private val _title: String) : Item(R.drawable.ic_smart_list, _title, "")
    }

    /**
     * Passes null for both title fields to the parent; getTitle still works because each subclass
     * overrides titleRes.
     */
    sealed class Section(override val hasButton: Boolean) : NetworkListsItem(null, null), ListsItem.Section {
        abstract override var expanded: Boolean
        abstract override val titleRes: Int

        /**
         * The when covers every sealed subclass, so adding a section type needs a branch here;
         * copy leaves the original unchanged.
         */
        override fun cloneWithToggle(): Section = when(this) {
            is MyNetwork -> copy(expanded = !expanded)
            is AllNetwork -> copy(expanded = !expanded)
        }

        /**
         * The only section whose hasButton is true.
         */
        data class MyNetwork(
            override var expanded: Boolean = true,
            @StringRes override val titleRes: Int = R.string.lists_my_network
        ): Section(true)

        data class AllNetwork(
            override var expanded: Boolean = true,
            @StringRes override val titleRes: Int = R.string.lists_all_network,
        ): Section(false)
    }
}
