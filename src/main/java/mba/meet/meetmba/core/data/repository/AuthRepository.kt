package mba.meet.meetmba.core.data.repository

import kotlinx.coroutines.flow.Flow

import mba.meet.meetmba.core.data.model.auth.AuthorizationData

/**
 * The token getters are non-null, while setFirebaseToken accepts null.
 */
interface AuthRepository {
  fun getAccessToken(): String

  fun getRefreshToken(): String

  fun isLoggedIn(): Boolean

  fun refreshAuthData(): Flow<AuthorizationData>

  fun deleteAuthorizationData(): Boolean

  fun saveAuthorizationData(authorizationData: AuthorizationData)

  fun getFirebaseToken(): String

  fun setFirebaseToken(token: String?)
}
