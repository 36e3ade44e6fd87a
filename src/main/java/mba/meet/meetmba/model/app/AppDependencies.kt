/*
 * Mutable holder for the website URL and the current user, with the user defaulting to
 * CurrentUserData.empty.
 */
package mba.meet.meetmba.model.app

import mba.meet.meetmba.model.user.CurrentUserData

data class AppDependencies(
    var websiteUrl: String,
    var user: CurrentUserData = CurrentUserData.empty
)
