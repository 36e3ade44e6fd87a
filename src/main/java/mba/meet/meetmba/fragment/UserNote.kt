/*
 * Holds a note's id, title, body and last-modified date as non-null fragment data.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment

data class UserNote(
  val id: kotlin.String,
  val title: kotlin.String,
  val body: kotlin.String,
  val dateModified: java.util.Date
) : Fragment.Data
