/*
 * Defines the navigation actions that leave the profile preview. actionProfileNotes wraps a userId
 * in a private NavDirections with the action id R.id.action_profile_notes. The private constructor
 * leaves the companion factory as the only way to get one.
 */
package mba.meet.meetmba.screen.profile.preview

import android.os.Bundle
import androidx.navigation.NavDirections
import mba.meet.meetmba.R

class ProfileFragmentDirections private constructor() {
  private data class ActionProfileNotes(
    val userId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_profile_notes

    /**
     * The getter builds a new Bundle on every read, storing userId under "userId".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userId", this.userId)
        return result
      }
  }

  companion object {
    fun actionProfileNotes(userId: Int): NavDirections =
        ActionProfileNotes(userId)
  }
}
