/*
 * Holds a note's id, title, body and update time, plus its huddle's hasEditableNotes flag.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date

data class HuddleNote(
  val noteId: Int,

  val title: String,

  val body: String,

  val updatedAt: Date,

  val huddle: Huddle
) : Fragment.Data {
  data class Huddle(
    val hasEditableNotes: Boolean
  )
}
