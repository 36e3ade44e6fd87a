/*
 * Drives the login screen. The setters store email, password and school, and once the first login
 * attempt turns validation on, they also refresh the validity LiveData the view observes. logIn
 * pairs the repository's login data with a JWT token and publishes the pair, while resetPassword
 * forces email and school validation first. A shared loading flag blocks setters and repeat
 * requests, and start restores the last chosen school.
 */
package mba.meet.meetmba.feature.authorization.login.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import mba.meet.meetmba.core.data.model.auth.AppAuthorizationData
import mba.meet.meetmba.core.data.model.school.School
import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.VoidEvent
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.core.utils.patterns.CustomPattern
import mba.meet.meetmba.feature.authorization.R
import mba.meet.meetmba.feature.authorization.login.domain.LoginRepository

//User login screen logic
class LoginViewModel @Inject constructor(
    //Feature data repository
    private val repository: LoginRepository,

    //Official or unofficial flavor
    val isOfficial: Boolean,

    //Pattern for email
    private val emailPattern: CustomPattern
) : AppBaseViewModel() {

    //Validation enabled
    private var validationEnabled = false

    //Email value
    var email: String = ""
        private set

    //Password value
    var password: String = ""
        private set

    //Is loading/progress processing flag
    val isLoading: LiveData<Boolean> by lazy { _isLoading.distinctUntilChanged() }
    private val _isLoading = MutableLiveData(false)

    //Email validation result
    val emailValid: LiveData<Boolean> by lazy { _emailValid.distinctUntilChanged() }
    /**
     * The validity flags start true, so no error shows until validation is enabled or forced.
     */
    private val _emailValid = MutableLiveData(true)

    //Password validation result
    val passwordValid: LiveData<Boolean> by lazy { _passwordValid.distinctUntilChanged() }
    private val _passwordValid = MutableLiveData(true)

    //School check result
    val schoolValid: LiveData<Boolean> by lazy { _schoolValid.distinctUntilChanged() }
    private val _schoolValid = MutableLiveData(true)

    //Login authorization request start notifying
    val loginEvent: LiveData<Event<AppAuthorizationData>> get() = _loginEvent
    private val _loginEvent = MutableLiveData<Event<AppAuthorizationData>>()

    //Sign up start notifying
    val signUpEvent: LiveData<VoidEvent> get() = _signUpEvent
    private val _signUpEvent = MutableLiveData<VoidEvent>()

    //Business schools list show notifying
    val schoolEvent: LiveData<Event<School?>> get() = _schoolEvent
    private val _schoolEvent = MutableLiveData<Event<School?>>()

    //Selected business school
    val selectedSchool: LiveData<School> get() = _selectedSchool
    private val _selectedSchool = MutableLiveData<School>()

    //Login data combined with the JWT token
    private val loginRequest: Flow<AppAuthorizationData>
        get() {
            // This getter runs on every logIn call, so each request uses the email and password
            // held at that moment.
            val loginFlow = repository.logIn(email, password)
            val jwtTokenFlow = repository.obtainJwtToken(email, password)
            // combine emits only after both flows have emitted, then pairs the latest login data
            // with the latest token.
            return loginFlow.combine(jwtTokenFlow) { data, token ->
                AppAuthorizationData(data, token)
            }
        }

    //Start logic processing
    override fun start() {
        super.start()
        loadLastSchool()
    }

    //Load the last selected school
    private fun loadLastSchool() {
        val shortcut = repository.getLastSchoolShortcut()
        // When no school matches the stored shortcut, find yields null and the selection stays
        // empty. Login then fails unless the flavor is official.
        _selectedSchool.value = School.values().find { it.shortcut == shortcut }
    }

    //User authorization process
    fun logIn(): Boolean {
        // A request already in flight or invalid input returns false, telling the caller nothing
        // was started.
        if (_isLoading.value == true || !checkIfAllIsValid()) return false
        _isLoading.value = true

        // Only the failure handler clears the loading flag, so after a successful emission the
        // flag stays true.
        loginRequest
            .catchAndShow { _ ->
                _isLoading.value = false
            }
            .onEach {
                _loginEvent.setEvent(it)
            }
            .launchIn(viewModelScope)

        return true
    }

    //Check is all authorization data valid
    private fun checkIfAllIsValid(): Boolean {
        // The first attempt turns validation on and re-runs each setter with the current values,
        // so all three flags reflect them.
        if (!validationEnabled) {
            validationEnabled = true
            setBusinessSchool(_selectedSchool.value)
            setEmail(email)
            setPassword(password)
        }
        // The official flavor skips the school check. For example, no school with a valid email
        // and password still passes.
        return (isOfficial || _schoolValid.value == true) &&
                _emailValid.value == true &&
                _passwordValid.value == true
    }

    //Set selected business school
    fun setBusinessSchool(school: School?, force: Boolean = false) {
        if (_isLoading.value == true) return
        school?.let { _selectedSchool.value = it }
        // A null school keeps the earlier selection. Validity is judged from the stored selection,
        // so null after a chosen school still counts as valid.
        if (validationEnabled || force)
            _schoolValid.value = _selectedSchool.value != null
    }

    //Set email
    fun setEmail(value: String?, force: Boolean = false) {
        if (_isLoading.value == true) return
        email = value ?: ""
        if (validationEnabled || force)
            // force lets resetPassword validate before any login attempt has enabled validation.
            _emailValid.value = emailPattern.isValid(email)
    }

    //Set password
    fun setPassword(value: String?) {
        if (_isLoading.value == true) return
        password = value ?: ""
        if (validationEnabled)
            // The only password rule is that it is not empty.
            _passwordValid.value = password.isNotEmpty()
    }

    //Start new user registration process
    fun signUp() {
        _signUpEvent.setEvent()
    }

    //Start the password reset process
    fun resetPassword() {
        if (_isLoading.value == true) return
        // Forcing updates the shown flags but leaves validationEnabled unchanged.
        setBusinessSchool(_selectedSchool.value, true)
        setEmail(email, true)
        // Unlike logIn, this requires a selected school even in the official flavor.
        if (_emailValid.value == true && _schoolValid.value == true) {
            _isLoading.value = true

            repository.resetPassword(email)
                .catchAndShow()
                .onEach { sendMessage(RESET_PASSWORD_MESSAGE) }
                .onCompletion { _isLoading.value = false }
                .launchIn(viewModelScope)
        }
    }

    //Start a business school select process
    fun showBusinessSchools() {
        _schoolEvent.setEvent(_selectedSchool.value)
    }

    companion object {
        //Reset password message
        private val RESET_PASSWORD_MESSAGE = R.string.login_reset_password_message
    }

}
