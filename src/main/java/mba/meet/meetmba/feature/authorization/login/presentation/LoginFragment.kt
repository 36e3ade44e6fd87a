/*
 * Runs the sign-in screen. It switches between two layouts on viewModel.isOfficial, feeds the
 * email and password fields into LoginViewModel and turns the view model's LiveData into field
 * states, toasts, navigation and calls on the injected listener. Buttons and the school field call
 * the view model (logIn, signUp, resetPassword, showBusinessSchools), which answers through events
 * observed in observeViewModel. On Android O and above, autofill is requested once a school is
 * set, committed after a successful keyboard log in, and cancelled before the school picker opens.
 * configureFragment relies on binding, which onCreateView sets first.
 */
package mba.meet.meetmba.feature.authorization.login.presentation

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mba.meet.meetmba.core.data.model.auth.AppAuthorizationData
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingListType
import mba.meet.meetmba.core.data.model.choosing.SimpleChoosingSelectedItems
import mba.meet.meetmba.core.data.model.school.School
import mba.meet.meetmba.core.extension.setStringFromResource
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListMode
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider
import mba.meet.meetmba.core.presentation.extensions.autoCleared
import mba.meet.meetmba.core.presentation.extensions.hideKeyboard
import mba.meet.meetmba.core.presentation.extensions.navViewModels
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.feature.authorization.NavigationAuthorizationDirections
import mba.meet.meetmba.feature.authorization.R
import mba.meet.meetmba.feature.authorization.databinding.FragmentLoginBinding

@AndroidEntryPoint
class LoginFragment: Hilt_LoginFragment<FragmentLoginBinding>() {

    /**
     * Callbacks implemented outside this fragment: one receives the authorization data after log
     * in, the other each non-null school the view model selects.
     */
    interface LoginFragmentListener {
        fun setAuthorizationData(data: AppAuthorizationData)

        fun setAppConfiguration(school: School)
    }

    @Inject lateinit var listener: LoginFragmentListener
    @Inject lateinit var simpleChoosingListProvider: SimpleChoosingListProvider

    /**
     * Obtained with the authorization graph id; prepareInputs reads its stored email and password
     * back into the fields each time the view is built.
     */
    private val viewModel: LoginViewModel by navViewModels(R.id.navigation_authorization)

    // Used to support the Android O autofill feature.
    private var autofillManager: AutofillManager by autoCleared()

    /**
     * The binding is stored before root is returned, because every later step reads it through the
     * binding property.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * autofillManager is assigned after configureLayout has run, so prepareInputs only touches it
     * inside its posted block or from a key press.
     */
    override fun configureFragment() {
        configureLayout()
        observeViewModel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillManager = requireContext().getSystemService(AutofillManager::class.java)
        }
    }

    private fun configureLayout() {
        // Only the official layout shows the sign-up link. The other layout shows the school field
        // instead, and its title is filled in later with a school shortcut.
        if (viewModel.isOfficial) {
            binding.imageLogo.setImageResource(R.drawable.ic_meetmba_logo)
            binding.textTitle.setStringFromResource(R.string.login_sign_in)
            binding.textDescription.setStringFromResource(R.string.login_description)
            binding.textDescription.visibility = View.VISIBLE
            binding.textNotMemberYet.visibility = View.VISIBLE
            binding.textSignUp.visibility = View.VISIBLE
            binding.textSignUp.setOnClickListener { viewModel.signUp() }
        } else {
            binding.imageLogo.setImageResource(R.drawable.ic_meetmba_huddles_logo)
            // Formatted with an empty shortcut until the selectedSchool observer rewrites it
            // through setSchoolConfiguration.
            binding.textTitle.setStringFromResource(R.string.login_description_huddles, "")
            binding.textDescription.text = ""
            binding.textDescription.visibility = View.GONE
            binding.textNotMemberYet.visibility = View.GONE
            binding.textSignUp.visibility = View.GONE
        }
        prepareInputs()
        binding.textForgotPassword.setOnClickListener { viewModel.resetPassword() }
        // The result of logIn is ignored here, so unlike the keyboard path this button never
        // commits autofill.
        binding.buttonSignIn.setOnClickListener {
            hideKeyboard()
            viewModel.logIn()
        }
    }

    private fun prepareInputs() {
        binding.run {
            // Deferred to the next message loop pass, so this block runs after configureFragment
            // has assigned autofillManager. The stored values are set before the watchers are
            // attached, so filling them in never calls back into setEmail or setPassword.
            root.post {
                inputEmail.editText.setText(viewModel.email)
                inputPassword.editText.setText(viewModel.password)

                inputEmail.editText.addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    // Every change is pushed to the view model as a plain string, and a null
                    // sequence is sent as an empty string.
                    override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) = viewModel.setEmail(sequence?.toString() ?: "")
                    override fun afterTextChanged(p0: Editable?) {}
                })

                inputPassword.editText.addTextChangedListener(object: TextWatcher {
                    override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) = viewModel.setPassword(sequence?.toString() ?: "")
                    override fun afterTextChanged(p0: Editable?) {}
                })

                // The school picker exists only in the non-official mode, matching
                // configureLayout.
                if (viewModel.isOfficial) {
                    inputSchool.visibility = View.GONE
                } else {
                    inputSchool.visibility = View.VISIBLE
                    inputSchool.setClickCallback(viewModel::showBusinessSchools)
                }

                // autofillManager is only assigned on Android O and above, so every use of it
                // repeats the same SDK check. Autofill is requested only once a school is already
                // selected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && viewModel.selectedSchool.value != null) {
                    autofillManager.requestAutofill(inputEmail.editText)
                }
            }

            // Handles the search and done actions and a hardware Enter key-down. For example,
            // Enter key-up with no action id returns false, so the event is not consumed.
            inputPassword.editText.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    hideKeyboard()
                    // logIn runs first and its Boolean gates the commit; when it returns false the
                    // SDK check is never reached.
                    if (viewModel.logIn() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        autofillManager.commit()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun observeViewModel() {
        // Events are wrapped in EventObserver, while the loading and validity values are applied
        // directly to the views each time they change.
        viewModel.messageToUser.observe(viewLifecycleOwner, EventObserver { showToast(it) })
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.loadingView.setVisibleOrGone(it) }
        // Each change of school rewrites the title and the school field; null values are handled
        // in setSchoolConfiguration.
        viewModel.selectedSchool.observe(viewLifecycleOwner) { setSchoolConfiguration(it) }
        viewModel.schoolValid.observe(viewLifecycleOwner) { binding.inputSchool.setValidState(it) }
        viewModel.emailValid.observe(viewLifecycleOwner) { binding.inputEmail.setValidState(it) }
        viewModel.passwordValid.observe(viewLifecycleOwner) { binding.inputPassword.setValidState(it) }
        viewModel.signUpEvent.observe(viewLifecycleOwner, EventObserver { showRegistration() })
        viewModel.schoolEvent.observe(viewLifecycleOwner, EventObserver { showSchoolList(it) })
        viewModel.loginEvent.observe(viewLifecycleOwner, EventObserver { goToDashboard(it) })
    }

    /**
     * A null school blanks the field and the shortcut in the title, and the listener is told only
     * about non-null schools.
     */
    private fun setSchoolConfiguration(school: School?) {
        school?.let { listener.setAppConfiguration(it) }
        binding.textTitle.setStringFromResource(R.string.login_description_huddles, school?.shortcut ?: "")
        binding.inputSchool.editText.setText(school?.title ?: "")
    }

    private fun showRegistration() {
        val directions = LoginFragmentDirections.actionRegistration()
        navigator?.push(directions)
    }

    /**
     * Any autofill session in progress is cancelled before leaving for the school list.
     */
    private fun showSchoolList(school: School?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            autofillManager.cancel()
        }
        val type = SimpleChoosingListType.BusinessSchool
        val mode = SimpleChoosingListMode.Single
        // The current school is passed as the single pre-selected item; with no school, null is
        // passed instead.
        val items = school?.let { SimpleChoosingSelectedItems().apply { add(it) } }
        val directions = NavigationAuthorizationDirections.actionSimpleChoosingList(type, mode, items)
        simpleChoosingListProvider.showSimpleChoosingList(directions) {
            // Only the first returned item is used, and only if it is a School; anything else
            // leaves the selection unchanged.
            it.firstOrNull()?.let { item ->
                if (item is School) {
                    viewModel.setBusinessSchool(item)
                }
            }
        }
    }

    /**
     * No navigation happens here; after log in, the listener decides what happens next.
     */
    private fun goToDashboard(data: AppAuthorizationData) {
        listener.setAuthorizationData(data)
    }

}
