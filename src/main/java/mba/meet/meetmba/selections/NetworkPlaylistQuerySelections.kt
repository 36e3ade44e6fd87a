/*
 * Describes the response shape of a query that fetches one network playlist by the variable id.
 * Along with the playlist it returns a page of its users and ten lists of filter options. The root
 * field networkPlaylist embeds the networkPlaylist list. That list nests users, which has the same
 * results, totalCount and pageInfo body as the myNetwork query, and ten id-and-name lists, one per
 * option kind. The users field takes the same fifteen variable-bound arguments as myNetwork, so
 * one set of operation variables both filters and pages the playlist's members.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.fragment.selections.networkUserFieldsSelections
import mba.meet.meetmba.type.ClubType
import mba.meet.meetmba.type.CompanyType
import mba.meet.meetmba.type.CountryType
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.IndustryType
import mba.meet.meetmba.type.InterestType
import mba.meet.meetmba.type.LocationType
import mba.meet.meetmba.type.NetworkPlaylistType
import mba.meet.meetmba.type.PageInfo
import mba.meet.meetmba.type.ProfessionalDirectionType
import mba.meet.meetmba.type.ProfileTypeType
import mba.meet.meetmba.type.SchoolClassType
import mba.meet.meetmba.type.UserType
import mba.meet.meetmba.type.UserTypeConnection
import mba.meet.meetmba.type.YearGroupType

/**
 * Leaf lists come first, and networkPlaylist and root come last. This matches the top-to-bottom
 * initialization of object properties, which every embedding list depends on.
 */
object NetworkPlaylistQuerySelections {
    /**
     * Same item selection as the myNetwork query: __typename plus a UserType-conditioned fragment
     * whose fields come from networkUserFieldsSelections.root. Changing that shared fragment tree
     * therefore changes both queries.
     */
    private val results: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "UserType",
            possibleTypes = listOf("UserType")
        )
        .selections(networkUserFieldsSelections.root)
        .build()
    )

    /**
     * hasNextPage is a nullable Boolean. No cursor fields are selected, so the only paging inputs
     * in this tree are the first, last and skip arguments.
     */
    private val pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = GraphQLBoolean.type
        )
        .build()
    )

    /**
     * Connection body for the playlist's users. totalCount is a nullable Int, and results is
     * [UserType], so the list and its entries may both be null.
     */
    private val users: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "results",
            type = UserType.type.list()
        )
        .selections(results)
        .build(),
        CompiledField.Builder(
            name = "totalCount",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type
        )
        .selections(pageInfo)
        .build()
    )

    /**
     * companies items are a non-null ID and a non-null String name. The embedding field is
     * [CompanyType!]!, so neither the list nor any entry may be null. Each option list is its own
     * listOf instance even where the contents match, so one can be edited without touching the
     * others.
     */
    private val companies: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * Items of the industries field, typed [IndustryType!]!, with the same non-null id and name
     * pair.
     */
    private val industries: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * Items of the clubs field, typed [ClubType!]!, with a non-null id and name.
     */
    private val clubs: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * Items of the yearGroups field, typed [YearGroupType!]!, with a non-null id and name.
     */
    private val yearGroups: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * Items of the interests field, typed [InterestType!]!, with a non-null id and name.
     */
    private val interests: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * Items of the locations field, typed [LocationType!]!, with a non-null id and name.
     */
    private val locations: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * Items of the schoolClasses field, typed [SchoolClassType!]!, with a non-null id and name.
     */
    private val schoolClasses: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * The embedding nationalities field is typed [CountryType!]!. Its items take the same non-null
     * id and name as the other option lists.
     */
    private val nationalities: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * Items of the professionalDirections field, typed [ProfessionalDirectionType!]!, with a
     * non-null id and name.
     */
    private val professionalDirections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * Items of the profileTypes field, typed [ProfileTypeType!]!, with a non-null id and name.
     */
    private val profileTypes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build()
    )

    /**
     * id and name are non-null, users is a nullable UserTypeConnection, and each of the ten option
     * lists is a non-null list of non-null items. users carries no alias, so its response key is
     * users, the same key the myNetwork query reaches through its alias. Its fifteen
     * variable-bound arguments are part of the cache key under this playlist, so a different
     * search or skip value is stored as a separate entry.
     */
    private val networkPlaylist: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "users",
            type = UserTypeConnection.type
        )
        .arguments(
            listOf(
                CompiledArgument(
                    name = "clubs",
                    value = CompiledVariable("clubs")
                ),
                CompiledArgument(
                    name = "companies",
                    value = CompiledVariable("companies")
                ),
                CompiledArgument(
                    name = "first",
                    value = CompiledVariable("first")
                ),
                CompiledArgument(
                    name = "industries",
                    value = CompiledVariable("industries")
                ),
                CompiledArgument(
                    name = "interests",
                    value = CompiledVariable("interests")
                ),
                CompiledArgument(
                    name = "last",
                    value = CompiledVariable("last")
                ),
                CompiledArgument(
                    name = "locations",
                    value = CompiledVariable("locations")
                ),
                CompiledArgument(
                    name = "nationalities",
                    value = CompiledVariable("nationalities")
                ),
                CompiledArgument(
                    name = "orderBy",
                    value = CompiledVariable("orderBy")
                ),
                CompiledArgument(
                    name = "professionalDirections",
                    value = CompiledVariable("professionalDirections")
                ),
                CompiledArgument(
                    name = "profileTypes",
                    value = CompiledVariable("profileTypes")
                ),
                CompiledArgument(
                    name = "schoolClasses",
                    value = CompiledVariable("schoolClasses")
                ),
                CompiledArgument(
                    name = "search",
                    value = CompiledVariable("search")
                ),
                CompiledArgument(
                    name = "skip",
                    value = CompiledVariable("skip")
                ),
                CompiledArgument(
                    name = "yearGroups",
                    value = CompiledVariable("yearGroups")
                )
            )
        )
        .selections(users)
        .build(),
        CompiledField.Builder(
            name = "companies",
            type = CompanyType.type.notNull().list().notNull()
        )
        .selections(companies)
        .build(),
        CompiledField.Builder(
            name = "industries",
            type = IndustryType.type.notNull().list().notNull()
        )
        .selections(industries)
        .build(),
        CompiledField.Builder(
            name = "clubs",
            type = ClubType.type.notNull().list().notNull()
        )
        .selections(clubs)
        .build(),
        CompiledField.Builder(
            name = "yearGroups",
            type = YearGroupType.type.notNull().list().notNull()
        )
        .selections(yearGroups)
        .build(),
        CompiledField.Builder(
            name = "interests",
            type = InterestType.type.notNull().list().notNull()
        )
        .selections(interests)
        .build(),
        CompiledField.Builder(
            name = "locations",
            type = LocationType.type.notNull().list().notNull()
        )
        .selections(locations)
        .build(),
        CompiledField.Builder(
            name = "schoolClasses",
            type = SchoolClassType.type.notNull().list().notNull()
        )
        .selections(schoolClasses)
        .build(),
        CompiledField.Builder(
            name = "nationalities",
            type = CountryType.type.notNull().list().notNull()
        )
        .selections(nationalities)
        .build(),
        CompiledField.Builder(
            name = "professionalDirections",
            type = ProfessionalDirectionType.type.notNull().list().notNull()
        )
        .selections(professionalDirections)
        .build(),
        CompiledField.Builder(
            name = "profileTypes",
            type = ProfileTypeType.type.notNull().list().notNull()
        )
        .selections(profileTypes)
        .build()
    )

    /**
     * networkPlaylist is typed as a nullable NetworkPlaylistType, so a response may carry null in
     * place of the playlist. Its id argument takes the operation's id variable, and that value
     * also keys the cached playlist field.
     */
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "networkPlaylist",
            type = NetworkPlaylistType.type
        )
        .arguments(
            listOf(
                CompiledArgument(
                    name = "id",
                    value = CompiledVariable("id")
                )
            )
        )
        .selections(networkPlaylist)
        .build()
    )
}
