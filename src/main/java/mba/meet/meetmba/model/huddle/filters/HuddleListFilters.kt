/*
 * Builds and updates the set of filters applied to huddle lists. The two factories decide which
 * filter kinds appear and in what order, each starting with an empty selection. The copyWith
 * methods never modify the receiver: each returns a copy with a single aspect changed, so callers
 * must keep the returned value. `officialProfile` is derived from the Profile choice, and `getIds`
 * reads the chosen ids back for one filter kind.
 */
package mba.meet.meetmba.model.huddle.filters

import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.data.model.filters.ProfileType

data class HuddleListFilters(
    val public: Boolean? = null,
    val officialProfile: Boolean? = null,
    val list: List<HuddleFilterItem> = listOf(),
) {
    companion object {
        /**
         * Official lists start with a Profile item set to All, followed by one item per object
         * subtype. Other lists get a fixed set of six kinds.
         */
        fun create(isOfficial: Boolean): HuddleListFilters {
            val list =
                if (isOfficial) {
                    mutableListOf<HuddleFilterItem>().run {
                        this += HuddleFilterItem(type = SimpleChoosingListType.HuddleFilter.Profile(ProfileType.All))
                        // One item for every object subtype of the sealed filter type
                        this +=
                            SimpleChoosingListType.HuddleFilter::class.sealedSubclasses.mapNotNull {
                                // Profile carries a value, so it is not an object and yields null
                                // here. Only the item added above stays in the list, with no
                                // duplicate.
                                it.objectInstance
                            }.map {
                                HuddleFilterItem(type = it)
                            }
                        this
                    }
                } else {
                    listOf(
                        SimpleChoosingListType.HuddleFilter.YearGroup,
                        SimpleChoosingListType.HuddleFilter.Company,
                        SimpleChoosingListType.HuddleFilter.Industry,
                        SimpleChoosingListType.HuddleFilter.ClubsAndSocieties,
                        SimpleChoosingListType.HuddleFilter.Interests,
                        SimpleChoosingListType.HuddleFilter.Keywords,
                    ).map {
                        HuddleFilterItem(type = it)
                    }
                }
            return HuddleListFilters(
                list = list,
            )
        }

        /**
         * This list has no Profile item, so `copyWithNewProfileType` changes only
         * `officialProfile` for these filters.
         */
        fun createForNetwork(): HuddleListFilters {
            val huddleFilterItems =
                listOf(
                    SimpleChoosingListType.HuddleFilter.ProfileType,
                    SimpleChoosingListType.HuddleFilter.YearGroup,
                    SimpleChoosingListType.HuddleFilter.SchoolClasses,
                    SimpleChoosingListType.HuddleFilter.Nationality,
                    SimpleChoosingListType.HuddleFilter.Company,
                    SimpleChoosingListType.HuddleFilter.Industry,
                    SimpleChoosingListType.HuddleFilter.ProfessionalDirections,
                    SimpleChoosingListType.HuddleFilter.ClubsAndSocieties,
                    SimpleChoosingListType.HuddleFilter.Interests,
                    SimpleChoosingListType.HuddleFilter.Location,
                ).map {
                    HuddleFilterItem(type = it)
                }

            return HuddleListFilters(
                list = huddleFilterItems,
            )
        }
    }

    /**
     * `public` is ignored here, so filters with only `public = true` still count as empty.
     */
    fun isEmpty(): Boolean {
        return officialProfile == null && list.all { it.items.isEmpty() }
    }

    fun copyWithNewPublicState(value: Boolean?): HuddleListFilters =
        copy(
            public = value,
        )

    /**
     * The Profile item's selected items are kept and only its type is swapped. If there is no
     * Profile item, the list is left as is, but `officialProfile` is still set.
     */
    fun copyWithNewProfileType(profileType: ProfileType): HuddleListFilters {
        val newList =
            list.toMutableList().apply {
                indexOfFirst {
                    it.type is SimpleChoosingListType.HuddleFilter.Profile
                }.takeIf { it != -1 }?.let {
                    get(it).copy(
                        type = SimpleChoosingListType.HuddleFilter.Profile(profileType),
                    ).run {
                        set(it, this)
                    }
                }
            }
        return copy(
            officialProfile =
                when (profileType) {
                    // All clears the flag, so `isEmpty` can become true again.
                    ProfileType.All -> null
                    ProfileType.Official -> true
                    ProfileType.Mba -> false
                },
            list = newList,
        )
    }

    /**
     * The match uses equality on the filter type. If no item matches, `return@apply` leaves the
     * list copy unchanged.
     */
    fun copyWithNewItems(
        type: SimpleChoosingListType.HuddleFilter,
        selectedItems: SimpleChoosingSelectedItems,
    ): HuddleListFilters {
        val newList =
            list.toMutableList().apply {
                indexOfFirst { it.type == type }
                    .run index@{
                        if (this == -1) return@apply
                        get(this).copy(
                            items = selectedItems,
                        ).run {
                            set(this@index, this)
                        }
                    }
            }
        return copy(list = newList)
    }

    /**
     * Returns null when the type is absent, or when none of its selected items has an id. For
     * example, items with ids null and 3 give [3].
     */
    fun getIds(type: SimpleChoosingListType.HuddleFilter): List<Int>? {
        return list.firstOrNull { it.type == type }?.items?.mapNotNull {
            it.id
        }?.takeIf { it.isNotEmpty() }
    }
}
