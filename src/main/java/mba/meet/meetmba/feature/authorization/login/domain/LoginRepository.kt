package mba.meet.meetmba.feature.authorization.login.domain

import kotlinx.coroutines.flow.Flow
import mba.meet.meetmba.core.data.model.auth.AuthorizationData

//Feature interface
interface LoginRepository {

    //Login request
    fun logIn(email: String, password: String): Flow<AuthorizationData>

    //JWT token request
    fun obtainJwtToken(email: String, password: String): Flow<String>

    //Password reset request
    fun resetPassword(email: String): Flow<Unit>

    //Last selected school shortcut
    fun getLastSchoolShortcut(): String

}
