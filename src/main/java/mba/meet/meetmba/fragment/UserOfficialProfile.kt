/*
 * Holds a profile's optional official flag and website, plus its required school name.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class UserOfficialProfile(
  val isOfficialProfile: kotlin.Boolean?,
  val website: kotlin.String?,
  val businessSchoolName: kotlin.String
) : Fragment.Data
