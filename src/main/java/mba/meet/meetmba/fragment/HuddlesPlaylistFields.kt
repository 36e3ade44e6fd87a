/*
 * Holds one playlist's fields as read from a response; only huddlesCount may be null, and every
 * other field is required.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

import mba.meet.meetmba.type.HuddlesPlaylistGroupType

public data class HuddlesPlaylistFields(
  public val id: String,
  public val name: String,
  public val groupType: HuddlesPlaylistGroupType,
  public val huddlesCount: Int?,
  public val isSmart: Boolean,
) : Fragment.Data
