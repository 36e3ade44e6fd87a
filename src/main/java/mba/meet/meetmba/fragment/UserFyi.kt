/*
 * Holds three nullable text fields as fragment data, with no adapter logic.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class UserFyi(
  val fyi: String?,
  val fyiEveryone: String?,
  val fyiNetwork: String?
) : Fragment.Data
