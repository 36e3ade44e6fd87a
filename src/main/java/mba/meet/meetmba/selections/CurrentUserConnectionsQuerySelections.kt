/*
 * Builds the selection tree for the current user's connections query, a filtered and paged set of
 * connections. root passes twenty-two arguments through from same-named operation variables, and
 * the connection object returns a results list, a totalCount and pageInfo. Each result pairs the
 * other user (id, name, avatar) with connection metadata such as its state, last activity and
 * unread flag. Lists are defined leaf-first (avatar, user, results, pageInfo, then
 * currentUserConnections) because object properties initialise in declaration order and each one
 * embeds a list declared above it.
 */
package mba.meet.meetmba.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import mba.meet.meetmba.type.AttachmentType
import mba.meet.meetmba.type.ConnectoryType
import mba.meet.meetmba.type.ConnectoryTypeConnection
import mba.meet.meetmba.type.DateTime
import mba.meet.meetmba.type.GraphQLBoolean
import mba.meet.meetmba.type.GraphQLID
import mba.meet.meetmba.type.GraphQLInt
import mba.meet.meetmba.type.GraphQLString
import mba.meet.meetmba.type.PageInfo
import mba.meet.meetmba.type.UserType

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnusedImport",
  "unused",
)
public object CurrentUserConnectionsQuerySelections {
  /**
   * Same fields as the avatar list in CurrentUserBasicDataQuerySelections, but kept as a separate
   * private list, so changing one query's avatar fields leaves the other untouched.
   */
  private val avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build()
  )

  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "avatar",
      type = AttachmentType.type
    ).selections(
      selections = avatar
    )
    .build()
  )

  /**
   * The connection's own id and privateHuddleId are nullable GraphQLInt values, unlike the user's
   * non-null GraphQLID, and activeState is a plain string rather than an enum type, so any state
   * value the server sends arrives as text.
   */
  private val results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = UserType.type
    ).selections(
      selections = user
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "privateHuddleId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "activeState",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastActivity",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "canChangeState",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasUnreadMessages",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Only hasNextPage is requested, so callers learn whether another page exists but receive no
   * cursor; moving through pages has to rely on the skip, first and last variables.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * results is built with list() but no notNull(), so both the list itself and each element may be
   * null; totalCount and pageInfo are nullable as well.
   */
  private val currentUserConnections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "results",
      type = ConnectoryType.type.list()
    ).selections(
      selections = results
    )
    .build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type
    ).selections(
      selections = pageInfo
    )
    .build()
  )

  /**
   * Arguments are listed alphabetically and every one is a CompiledVariable whose variable name
   * equals the argument name, unlike CurrentUserPreviewQuerySelections, where visibilityAccess
   * reads a variable called visibility. Adding a filter therefore means adding an argument here
   * and a matching variable to the operation.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUserConnections",
      type = ConnectoryTypeConnection.type
    ).arguments(
      listOf(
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
          name = "isAccepted",
          value = CompiledVariable("isAccepted")
        ),
        CompiledArgument(
          name = "isAnoned",
          value = CompiledVariable("isAnoned")
        ),
        CompiledArgument(
          name = "isClosed",
          value = CompiledVariable("isClosed")
        ),
        CompiledArgument(
          name = "isPending",
          value = CompiledVariable("isPending")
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
          name = "mentorshipAboutMe",
          value = CompiledVariable("mentorshipAboutMe")
        ),
        CompiledArgument(
          name = "nationalities",
          value = CompiledVariable("nationalities")
        ),
        CompiledArgument(
          name = "officialProfile",
          value = CompiledVariable("officialProfile")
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
    ).selections(
      selections = currentUserConnections
    )
    .build()
  )
}
