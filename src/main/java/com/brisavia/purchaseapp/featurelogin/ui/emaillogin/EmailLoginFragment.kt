/*
 * Runs a two-step login screen: the user enters an email and taps Next, which dispatches
 * GetAuthType to the view model, and the state it pushes back decides whether the password field
 * appears or Google sign-in starts. renderViewState maps each UiMarker state to changes on the
 * bound views: field visibility, IME actions, the button's label and click handler, error text and
 * the loading spinner. A Google sign-in result returns through onActivityResult, which passes it
 * to the view model's helper with success and failure handlers. The companion's Koin module
 * declares factories for the credentials checker, reducer and view model.
 */
package com.brisavia.purchaseapp.featurelogin.ui.emaillogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.base.BaseMvpFragment
import app.base.UiMarker
import uikit.createBindingDelegate as viewBinding
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featurelogin.databinding.FragmentInspectionEmailLoginBinding
import com.brisavia.purchaseapp.featurelogin.ui.emaillogin.LoginState.*
import app.emaillogin.ClickableTextStyle
import app.emaillogin.EmailEditorActionListener
import app.emaillogin.EmailTextListener
import app.emaillogin.EmailViewClickAction
import app.emaillogin.OpenSignUpAction
import app.emaillogin.EmailSubmitAction as SignInSuccessCallback
import app.googlelogin.GoogleLoginClient
import app.util2.hideKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module
import lanvilia.TranslationsWrapper
import viewext.onClick
import viewext.setClickableTextView

class EmailLoginFragment : BaseMvpFragment<LoginViewModel, UiMarker>(R.layout.fragment_inspection_email_login) {

    private val viewModel: LoginViewModel by viewModel()
    private val bindingDelegate: FragmentBindingDelegate<FragmentInspectionEmailLoginBinding> =
        viewBinding(FragmentInspectionEmailLoginBinding::bind)
    /**
     * Resolved lazily by Koin on first use, which happens only when SsoLoginState is rendered.
     */
    private val signInLauncher by inject<GoogleLoginClient>()
    private val translations by inject<TranslationsWrapper>()
    /**
     * Built once with the fragment and reattached each time EmailLoginState is rendered, rather
     * than recreated.
     */
    private val editorActionListener = EmailEditorActionListener(this)

    /**
     * Nullable, so every use goes through ?. or binding?.run, and a render with no binding
     * available changes nothing.
     */
    val binding: FragmentInspectionEmailLoginBinding?
        get() = bindingDelegate.getBinding()

    override fun getModel() = viewModel

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            // Both states put the screen back to the email-only step.
            InitialState, LoadingLastEmailState -> showNextStep()
            is LastLoggedInUserEmailState -> {
                // An empty stored email leaves the field as it is, so text the user already typed
                // is not wiped.
                if (viewState.email.isNotEmpty()) {
                    binding?.textFieldEmail?.setText(viewState.email)
                }
            }
            LoggingInState -> binding?.buttonLogin?.startLoading()
            // This state is rendered as the generic server error, with the spinner stopped.
            AuthTypeLoadingState -> binding?.run {
                textViewError.isVisible = true
                stopLoading()
                textViewError.applyTranslation("login_error_server_error", null)
            }
            DismissedState, LoginErrorState -> stopLoading()
            // Second step: the password field appears and the button, relabelled, now submits
            // through EmailViewClickAction, replacing the Next handler set in showNextStep.
            EmailLoginState -> {
                binding?.run {
                    textFieldEmail.imeOptions = EditorInfo.IME_ACTION_DONE
                    textFieldPassword.imeOptions = EditorInfo.IME_ACTION_DONE
                    textFieldPassword.setOnEditorActionListener(editorActionListener)
                    buttonLogin.setTranslationKey("login_button_logIn")
                    textFieldPassword.isVisible = true
                    stopLoading()
                    buttonLogin.onClick(EmailViewClickAction(this@EmailLoginFragment))
                }
                // Outside the run block this refers to the fragment, which is what
                // EmailTextListener receives.
                binding?.textFieldEmail?.setListener(EmailTextListener(this))
            }
            EmptyEmailState -> binding?.run {
                textViewError.isVisible = true
                stopLoading()
                textFieldEmail.applyErrorState()
                textViewError.applyTranslation("login_error_please_enter_email", null)
            }
            InvalidEmailState -> binding?.run {
                textViewError.isVisible = true
                stopLoading()
                textFieldEmail.applyErrorState()
                textViewError.applyTranslation("login_error_please_enter_valid_email", null)
            }
            // Unlike the other error states, this one marks both fields, since the failure cannot
            // be pinned to either.
            ShowEmailLoginState -> binding?.run {
                textViewError.isVisible = true
                stopLoading()
                textFieldEmail.applyErrorState()
                textFieldPassword.applyErrorState()
                textViewError.applyTranslation("login_error_invalid_email_or_password", null)
            }
            ShowSsoLoginState -> binding?.run {
                textViewError.isVisible = true
                stopLoading()
                textFieldEmail.applyErrorState()
                textViewError.applyTranslation("login_error_invalid_email", null)
            }
            EmptyPasswordState -> binding?.run {
                textViewError.isVisible = true
                stopLoading()
                textFieldPassword.applyErrorState()
                textViewError.applyTranslation("login_error_please_enter_password", null)
            }
            SsoLoginState -> {
                // The result comes back to onActivityResult under the same request code.
                signInLauncher.signIn(this, RC_SIGN_IN)
            }
        }
    }

    fun stopLoading() {
        binding?.buttonLogin?.stopLoading()
    }

    /**
     * Previous error marks are cleared first, so a following error state starts from clean fields.
     * No validation happens here; the fragment only renders whatever state comes back.
     */
    fun submitCredentials() {
        binding?.run {
            textViewError.isGone = true
            textFieldEmail.unmarkError()
            textFieldPassword.unmarkError()
            val email = textFieldEmail.text.trim().toString()
            val password = textFieldPassword.text.trim().toString()
            viewModel.dispatch(LoginCommand.LoginAsMerchant(email, password))
        }
    }

    fun showNextStep() {
        binding?.run {
            textFieldEmail.imeOptions = EditorInfo.IME_ACTION_DONE
            textFieldPassword.isGone = true
            buttonLogin.setTranslationKey("login_button_next_title")
            // The clicked view may be null, hence the safe call when hiding the keyboard.
            buttonLogin.onClick {
                val email = textFieldEmail.text.trim().toString()
                viewModel.dispatch(LoginCommand.GetAuthType(email))
                it?.hideKeyboard()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, and only this request code is handled here.
        if (requestCode == RC_SIGN_IN) {
            // Read into a local once so all three handlers get the same instance.
            val viewModel = viewModel
            viewModel.googleLoginHelper.handleSignInResult(
                data,
                SignInSuccessCallback(viewModel),
                LoginFailureHandler(viewModel),
                AuthTypeFailureHandler(viewModel)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view asks for the last email again and
        // refills it when that state arrives.
        viewModel.dispatch(LoginCommand.LoadLastLoggedInUser)
        binding?.textFieldEmail?.setErrorTranslationKey(" ")
        binding?.textFieldPassword?.setErrorTranslationKey(" ")
        val hasAccount = translations.getLabel("login_title_do_not_have_account")
        val signUp = translations.getLabel("login_button_sign_up")
        // The two labels are joined with a space, and only the sign-up part becomes the clickable
        // span.
        val text = "$hasAccount $signUp"
        binding?.textViewDoNotHaveAccount?.setClickableTextView(
            text,
            signUp,
            ClickableTextStyle,
            OpenSignUpAction(this)
        )
        // Credentials passed with the launching intent log in right away
        val userName = activity?.intent?.getStringExtra(USERNAME)
        val password = activity?.intent?.getStringExtra(PASSWORD)
        // Both extras must be present; one on its own fills nothing and submits nothing.
        if (userName != null && password != null) {
            binding?.textFieldEmail?.setText(userName)
            binding?.textFieldPassword?.setText(password)
            // submitCredentials reads the fields back, so the extras are trimmed and sent like
            // typed input.
            submitCredentials()
        }
    }

    companion object {
        /**
         * Must match between signIn in renderViewState and the check in onActivityResult.
         */
        private const val RC_SIGN_IN = 2244
        /**
         * Extra keys read from the hosting activity's intent in onViewCreated.
         */
        private const val USERNAME = "e"
        private const val PASSWORD = "p"

        // Dependencies of the email login screen
        @JvmField
        val emailLoginModule = module {
            // Factories are registered by reference to their definition objects rather than as
            // inline lambdas.
            factory(definition = CredentialsCheckerFactory)
            /* not in the tree: EmailLoginUseCase, which nothing asks for
            factory { EmailLoginUseCase(get()) }
            */
            factory(definition = StateReducerFactory)
            // Each injection gets a new instance; the view model takes its use cases by their
            // qualifiers from the login module (app.di22) and its reducer and Google handler from
            // the login screens' modules.
            factory(definition = LoginViewModelFactory)
        }
    }
}
