/*
 * Runs the sign-up screen, where typed input goes to a view model and its state comes back to the
 * view. Each edit in the five text inputs is pushed to the view model. Two phrases in the
 * agreement text become tappable links. The fragment then renders loading, per-field validity and
 * toast messages from the view model, and reacts to one-shot events by opening a web page or going
 * back. The view model is scoped to this fragment, created on first use and started only once, so
 * it keeps the form state across view recreation.
 */
package mba.meet.meetmba.feature.authorization.registration.presentation

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import mba.meet.meetmba.core.extension.openUrl
import mba.meet.meetmba.core.extension.setVisibleOrGone
import mba.meet.meetmba.core.presentation.extensions.showToast
import mba.meet.meetmba.core.utils.livedata.EventObserver
import mba.meet.meetmba.feature.authorization.R
import mba.meet.meetmba.feature.authorization.databinding.FragmentRegistrationBinding

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment<FragmentRegistrationBinding>() {

    // Created on first access and started once if it is not running yet
    private val viewModel: RegistrationViewModel by lazy {
        // Scoping to this fragment's viewModelStore lets the instance outlive configuration
        // changes. Reading .value creates it at once, so the start check below sees the real
        // instance.
        val registrationViewModel = createViewModelLazy(
            RegistrationViewModel::class,
            { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory }
        ).value
        // A fragment recreated after rotation gets the instance that was already started, so this
        // check keeps start from running twice.
        if (!registrationViewModel.isStarted) {
            registrationViewModel.start()
        }
        registrationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every helper below reads binding, so it has to be assigned before configureLayout or
        // observeViewModel touches a view.
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun configureFragment() {
        // Listeners are attached before observers subscribe, and both read the same binding.
        configureLayout()
        observeViewModel()
    }

    private fun configureLayout() {
        prepareInputs()
        prepareAgreementText()
        // register takes no arguments because the view model already holds every field, pushed by
        // the text watchers.
        binding.buttonSignUp.setOnClickListener {
            viewModel.register()
        }
        binding.textSignIn.setOnClickListener {
            viewModel.goToSignIn()
        }
    }

    private fun prepareInputs() {
        // onTextChanged fires after every edit, so the view model always holds the current text. A
        // null sequence is sent as an empty string, so the setters never get null.
        binding.inputFirstName.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setFirstName(text?.toString() ?: "")
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.inputLastName.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setLastName(text?.toString() ?: "")
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.inputEmail.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setEmail(text?.toString() ?: "")
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.inputPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setPassword(text?.toString() ?: "")
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        binding.inputConfirmPassword.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setPasswordConfirmation(text?.toString() ?: "")
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    private fun prepareAgreementText() {
        // The full agreement string must contain both phrases exactly as written, because indexOf
        // locates each one by its first occurrence.
        val text = getString(R.string.registration_agreement)
        val privacyPolicy = getString(R.string.registration_agreement_privacy_policy)
        val termsOfService = getString(R.string.registration_agreement_terms_of_service)
        val spannableString = SpannableString(text)
        val policyStartPosition = text.indexOf(privacyPolicy)
        val policyEndPosition = policyStartPosition + privacyPolicy.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge out of the link. This
        // string is never edited afterward, so only the computed range counts.
        spannableString.setSpan(
            prepareClickableSpan {
                viewModel.showPrivacyPolicy()
            },
            policyStartPosition,
            policyEndPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val termsOfServiceStartPosition = text.indexOf(termsOfService)
        val termsOfServiceEndPosition = termsOfServiceStartPosition + termsOfService.length
        spannableString.setSpan(
            prepareClickableSpan {
                viewModel.showTermsOfService()
            },
            termsOfServiceStartPosition,
            termsOfServiceEndPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // SPANNABLE keeps the spans attached once the text is in the TextView.
        binding.textAgreement.setText(spannableString, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, taps are not dispatched to ClickableSpan.onClick and the
        // links would do nothing.
        binding.textAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Clears the background shading that a TextView draws over a pressed link.
        binding.textAgreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * Wraps a callback in a span that looks like a link but has no underline. Both agreement links
     * share this styling and differ only in the view model call they make.
     */
    private fun prepareClickableSpan(action: () -> Unit): ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(plain: View) {
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // super.updateDrawState applies the link color and underline, so the underline is
                // cleared afterward and only the color is kept.
                ds.isUnderlineText = false
            }
        }

    private fun observeViewModel() {
        // EventObserver is used for one-shot values such as toasts and navigation, while plain
        // observers handle state that should be redrawn every time it changes. Observing with
        // viewLifecycleOwner stops callbacks once the view is destroyed, so binding is not touched
        // afterward.
        viewModel.messageToUser.observe(
            viewLifecycleOwner,
            EventObserver { message ->
                showToast(message)
            }
        )
        viewModel.isLoading.observe(
            viewLifecycleOwner,
            { isLoading ->
                binding.loadingView.setVisibleOrGone(isLoading)
            }
        )
        // Each validity observer passes its Boolean to the matching input's setValidState, one
        // observer for each of the five fields.
        viewModel.firstNameValid.observe(
            viewLifecycleOwner,
            { isValid ->
                binding.inputFirstName.setValidState(isValid)
            }
        )
        viewModel.lastNameValid.observe(
            viewLifecycleOwner,
            { isValid ->
                binding.inputLastName.setValidState(isValid)
            }
        )
        viewModel.emailValid.observe(
            viewLifecycleOwner,
            { isValid ->
                binding.inputEmail.setValidState(isValid)
            }
        )
        viewModel.passwordValid.observe(
            viewLifecycleOwner,
            { isValid ->
                binding.inputPassword.setValidState(isValid)
            }
        )
        viewModel.passwordConfirmationValid.observe(
            viewLifecycleOwner,
            { isValid ->
                binding.inputConfirmPassword.setValidState(isValid)
            }
        )
        // Both the privacy policy and terms events carry a URL string that is opened the same way.
        viewModel.showPrivacyPolicyEvent.observe(
            viewLifecycleOwner,
            EventObserver { url ->
                openWebPage(url)
            }
        )
        viewModel.showTermsOfServiceEvent.observe(
            viewLifecycleOwner,
            EventObserver { url ->
                openWebPage(url)
            }
        )
        viewModel.signInEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The sign-in event is handled by going back through showRegistration, which calls
                // onBackPressed.
                showRegistration()
            }
        )
    }

    private fun openWebPage(url: String) {
        // The Context comes from requireContext, which throws if the fragment is not attached.
        url.openUrl(requireContext())
    }

    private fun showRegistration() {
        onBackPressed()
    }
}
