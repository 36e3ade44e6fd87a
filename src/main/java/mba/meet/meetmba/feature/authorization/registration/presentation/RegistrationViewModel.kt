/*
 * Holds a registration form's five text inputs, validates them and submits them through the
 * repository. Setters store the text and, once the first register call has switched validation on,
 * push each field's validity into LiveData flags exposed through distinctUntilChanged. register
 * validates every field and runs the repository flow in viewModelScope while toggling the loading
 * flag. It fires a sign-in event for each emitted value, and the link events carry URLs read from
 * RegistrationData.
 */
package mba.meet.meetmba.feature.authorization.registration.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.VoidEvent
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.core.utils.patterns.CustomPattern
import mba.meet.meetmba.feature.authorization.registration.domain.RegistrationData
import mba.meet.meetmba.feature.authorization.registration.domain.RegistrationRepository

class RegistrationViewModel @Inject constructor(
    private val repository: RegistrationRepository,
    private val data: RegistrationData,
    private val emailPattern: CustomPattern
) : AppBaseViewModel() {

    enum class InputType {
        FirstName, LastName, Email, Password, PasswordConfirmation
    }

    /**
     * Stays false until register is first called, so no field shows an error while the user is
     * still typing. It is only ever set to true, never reset.
     */
    private var validationEnabled = false
    private var _firstName: String = ""
    private var _lastName: String = ""
    private var _email = ""
    private var _password = ""
    private var _passwordConfirmation = ""

    private val _isLoading = MutableLiveData(false)
    /**
     * lazy builds the wrapper once, so every observer shares one distinctUntilChanged LiveData.
     * That LiveData skips equal repeats: two false validations in a row give one update.
     */
    val isLoading by lazy { Transformations.distinctUntilChanged(_isLoading) }

    private val _firstNameValid = MutableLiveData(true)
    val firstNameValid by lazy { Transformations.distinctUntilChanged(_firstNameValid) }

    private val _lastNameValid = MutableLiveData(true)
    val lastNameValid by lazy { Transformations.distinctUntilChanged(_lastNameValid) }

    private val _emailValid = MutableLiveData(true)
    val emailValid by lazy { Transformations.distinctUntilChanged(_emailValid) }

    private val _passwordValid = MutableLiveData(true)
    val passwordValid by lazy { Transformations.distinctUntilChanged(_passwordValid) }

    private val _passwordConfirmationValid = MutableLiveData(true)
    val passwordConfirmationValid by lazy {
        Transformations.distinctUntilChanged(_passwordConfirmationValid)
    }

    private val _showPrivacyPolicyEvent = MutableLiveData<Event<String>>()
    val showPrivacyPolicyEvent: LiveData<Event<String>> get() = _showPrivacyPolicyEvent

    private val _showTermsOfServiceEvent = MutableLiveData<Event<String>>()
    val showTermsOfServiceEvent: LiveData<Event<String>> get() = _showTermsOfServiceEvent

    private val _signInEvent = MutableLiveData<VoidEvent>()
    val signInEvent: LiveData<VoidEvent> get() = _signInEvent

    val firstName: String get() = _firstName

    val lastName: String get() = _lastName

    val email: String get() = _email

    val password: String get() = _password

    val passwordConfirmation: String get() = _passwordConfirmation

    fun setFirstName(value: String?) {
        setInput(value, InputType.FirstName)
    }

    fun setLastName(value: String?) {
        setInput(value, InputType.LastName)
    }

    fun setEmail(value: String?) {
        setInput(value, InputType.Email)
    }

    fun setPassword(value: String?) {
        setInput(value, InputType.Password)
        // Re-checks the confirmation whenever the password changes. With password "abc" and
        // confirmation "abc", changing the password to "abcd" turns the confirmation invalid.
        validateInput(InputType.PasswordConfirmation)
    }

    fun setPasswordConfirmation(value: String?) {
        setInput(value, InputType.PasswordConfirmation)
    }

    private fun setInput(value: String?, type: InputType) {
        // Edits are ignored while a registration request is running, so the stored values stay
        // those that were submitted.
        if (_isLoading.value == true) {
            return
        }
        // Null from the view is stored as an empty string, which the non-empty checks treat as
        // invalid.
        setInputValue(value.orEmpty(), type)
        validateInput(type)
    }

    private fun setInputValue(value: String, type: InputType) {
        when (type) {
            InputType.FirstName -> _firstName = value
            InputType.LastName -> _lastName = value
            InputType.Email -> _email = value
            InputType.Password -> _password = value
            InputType.PasswordConfirmation -> _passwordConfirmation = value
        }
    }

    private fun validateInput(type: InputType): Boolean {
        // Returns false without touching any flag, so every field keeps its initial valid state
        // until validation is switched on.
        if (!validationEnabled) {
            return false
        }
        return when (type) {
            InputType.FirstName -> {
                (_firstName.isNotEmpty()).also { _firstNameValid.value = it }
            }
            InputType.LastName -> {
                (_lastName.isNotEmpty()).also { _lastNameValid.value = it }
            }
            InputType.Email -> {
                (emailPattern.isValid(_email)).also { _emailValid.value = it }
            }
            InputType.Password -> {
                (_password.isNotEmpty()).also { _passwordValid.value = it }
            }
            InputType.PasswordConfirmation -> {
                (_passwordConfirmation.isNotEmpty() && _password == _passwordConfirmation).also {
                    _passwordConfirmationValid.value = it
                }
            }
        }
    }

    fun register() {
        if (_isLoading.value == true) {
            return
        }
        // Besides checking the fields, this call switches validation on, so from then on every
        // edit updates its field's flag.
        if (!checkIfAllIsValid()) return

        // Set before the flow is launched, so a second register call during the request stops at
        // the guard above.
        _isLoading.value = true
        repository.register(_firstName, _lastName, _email, _password)
            .catchAndShow()
            .onEach {
                // Each value the repository flow emits triggers a sign-in event.
                _signInEvent.setEvent()
            }
            .onCompletion {
                // onCompletion runs after success, failure or cancellation, so the loading flag is
                // cleared in every case.
                _isLoading.value = false
            }
            .launchIn(viewModelScope)
    }

    /**
     * validateInput sits on the left of &&, so the fold never short-circuits. With an empty last
     * name and a bad email, both flags turn false and the result is false.
     */
    private fun checkIfAllIsValid(): Boolean {
        if (!validationEnabled) {
            validationEnabled = true
        }
        // Every input is validated so that all error states get updated
        return InputType.values().fold(true, { isValid, inputType ->
            validateInput(inputType) && isValid
        })
    }

    fun showPrivacyPolicy() {
        _showPrivacyPolicyEvent.setEvent(data.privacyPolicyUrl)
    }

    fun showTermsOfService() {
        _showTermsOfServiceEvent.setEvent(data.termsOfServiceUrl)
    }

    /**
     * Uses the same event as a successful registration, so the view handles both cases the same
     * way.
     */
    fun goToSignIn() {
        _signInEvent.setEvent()
    }
}
