/*
 * Declares the stored access, refresh and Firebase tokens, the login status, and the operations to
 * refresh, save or delete authorization data.
 */
package mba.meet.meetmba.core.data.repository

import kotlinx.coroutines.flow.Flow

import mba.meet.meetmba.core.data.model.auth.AuthorizationData

/**
 * A missing token reads as an empty string.
 */
interface AuthRepository {
  val accessToken: String

  val refreshToken: String

  val isLoggedIn: Boolean

  fun refreshAuthData(): Flow<AuthorizationData>

  fun deleteAuthorizationData(): Boolean

  fun saveAuthorizationData(authorizationData: AuthorizationData?)

  var firebaseToken: String
}
