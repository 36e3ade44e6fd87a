/*
 * Holds a network playlist's fields from a response; only usersCount may be null, and groupType
 * uses the playlist group enum.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

import mba.meet.meetmba.type.HuddlesPlaylistGroupType

public data class NetworkPlaylistFields(
  public val id: String,
  public val name: String,
  public val usersCount: Int?,
  public val groupType: HuddlesPlaylistGroupType,
  public val isSmart: Boolean,
) : Fragment.Data
