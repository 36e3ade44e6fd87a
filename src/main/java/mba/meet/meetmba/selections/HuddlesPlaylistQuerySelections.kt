/*
 * Describes the selection tree for fetching one huddles playlist by id. It reads the playlist's
 * id, name and officialProfile flag, ten lists of id/name pairs (business schools, graduations,
 * companies, industries, keywords, clubs, interests, locations, year groups, school classes), and
 * a paged huddles connection narrowed by sixteen arguments. Each huddle in that connection is read
 * through the shared huddleFieldsSelections fragment, with totalCount and hasNextPage beside the
 * results. Private lists hold one level each and are declared before the parent that nests them,
 * since Kotlin runs the object's property initializers in textual order; root is the only public
 * entry.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import mba.meet.meetmba.fragment.selections.huddleFieldsSelections
import mba.meet.meetmba.type.ClubType
import mba.meet.meetmba.type.CompanyType
import mba.meet.meetmba.type.GraduationType
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.HuddleType
import mba.meet.meetmba.type.HuddleTypeConnection
import mba.meet.meetmba.type.HuddlesPlaylistType
import mba.meet.meetmba.type.IndustryType
import mba.meet.meetmba.type.InterestType
import mba.meet.meetmba.type.KeywordType
import mba.meet.meetmba.type.LocationType
import mba.meet.meetmba.type.OrganizationType
import mba.meet.meetmba.type.PageInfo
import mba.meet.meetmba.type.SchoolClassType
import mba.meet.meetmba.type.YearGroupType

/**
 * Holds only immutable lists, built once on first access to the object and then shared by every
 * reader.
 */
public object HuddlesPlaylistQuerySelections {
  /**
   * Selections for each huddle in huddles.results: __typename is non-null, and the HuddleType
   * fragment from huddleFieldsSelections applies only when it matches.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HuddleType",
      possibleTypes = listOf("HuddleType")
    )
  .selections(huddleFieldsSelections.root)
  .build()
  )

  /**
   * Only hasNextPage is read, and it may be null.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Children of the huddles connection: results is a nullable list of nullable HuddleType entries,
   * and totalCount is its own field, not a count of results.
   */
  private val huddles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = HuddleType.type.list()
    )
  .selections(results)
  .build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    )
  .selections(pageInfo)
  .build()
  )

  /**
   * From here down, each of the ten id/name lists selects the same two non-null fields but is a
   * separate list bound to a different parent field and type, so one can change without touching
   * the others.
   */
  private val businessSchools: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id and name of each GraduationType entry in the playlist's graduations field.
   */
  private val graduations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id and name of each CompanyType entry in companies.
   */
  private val companies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id and name of each IndustryType entry in industries.
   */
  private val industries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id and name of each KeywordType entry in keywords.
   */
  private val keywords: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id and name of each ClubType entry in clubs.
   */
  private val clubs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id and name of each InterestType entry in interests.
   */
  private val interests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id and name of each LocationType entry in locations.
   */
  private val locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id and name of each YearGroupType entry in yearGroups.
   */
  private val yearGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * schoolClasses is the last id/name list, and every one of these lists must already be
   * initialized when huddlesPlaylist below is built.
   */
  private val schoolClasses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of the playlist itself. The huddles field takes sixteen arguments, listed
   * alphabetically, each bound to the operation variable of the same name. Several share names
   * with sibling fields here, such as businessSchools, clubs and officialProfile, but the
   * arguments read the caller's variables, not the playlist's own values, so the caller must pass
   * those values in for huddles to be filtered by them. The ten sibling list fields are
   * notNull().list().notNull(): the list and each entry must be present, unlike huddles.results,
   * which allows nulls at both levels.
   */
  private val huddlesPlaylist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "huddles",
      type = HuddleTypeConnection.type
    )
  .arguments(listOf(
        CompiledArgument(
          name = "businessSchools",
          value = CompiledVariable("businessSchools")
        ),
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
          name = "graduations",
          value = CompiledVariable("graduations")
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
          name = "keywords",
          value = CompiledVariable("keywords")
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
          name = "officialProfile",
          value = CompiledVariable("officialProfile")
        ),
        CompiledArgument(
          name = "orderBy",
          value = CompiledVariable("orderBy")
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
      ))
  .selections(huddles)
  .build(),
    CompiledField.Builder(
      name = "officialProfile",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "businessSchools",
      type = OrganizationType.type.notNull().list().notNull()
    )
  .selections(businessSchools)
  .build(),
    CompiledField.Builder(
      name = "graduations",
      type = GraduationType.type.notNull().list().notNull()
    )
  .selections(graduations)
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
      name = "keywords",
      type = KeywordType.type.notNull().list().notNull()
    )
  .selections(keywords)
  .build(),
    CompiledField.Builder(
      name = "clubs",
      type = ClubType.type.notNull().list().notNull()
    )
  .selections(clubs)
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
      name = "yearGroups",
      type = YearGroupType.type.notNull().list().notNull()
    )
  .selections(yearGroups)
  .build(),
    CompiledField.Builder(
      name = "schoolClasses",
      type = SchoolClassType.type.notNull().list().notNull()
    )
  .selections(schoolClasses)
  .build()
  )

  /**
   * Entry point: huddlesPlaylist is looked up by the id variable and may be null, since
   * HuddlesPlaylistType.type has no notNull(); this id variable is never passed to the nested
   * huddles field.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "huddlesPlaylist",
      type = HuddlesPlaylistType.type
    )
  .arguments(listOf(
        CompiledArgument(
          name = "id",
          value = CompiledVariable("id")
        )
      ))
  .selections(huddlesPlaylist)
  .build()
  )
}
