/*
 * Shows the Google login screen, wires up its buttons and forwards the Google sign-in activity
 * result to the view model's handler. The companion Koin module binds the view model, a single
 * shared GoogleLoginClient, the handler and the state mapper that the fragment and view model
 * resolve. A tap on the Google button starts sign-in with RC_SIGN_IN. The result comes back
 * through onActivityResult, which routes an auth code, a failure or a cancellation to the view
 * model.
 */
package app.googlelogin

import android.content.Intent
import app.base.BaseMvpFragment
import app.login.AuthState
import app.base.StateMapper
import app.base.UiMarker
import app.di22.DiModule
import app.ui.compose.bindClick
import app.ui.state.ContentViewModel
import app.ui.state.BaseViewState
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelogin.databinding.FragmentGoogleLoginBinding
import dialog.viewBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module

class GoogleLoginFragment : BaseMvpFragment<GoogleLoginViewModel, UiMarker>(R.layout.fragment_google_login) {

    companion object {
        /**
         * Matched in onActivityResult so that only the sign-in result reaches the handler, and
         * other activity results are ignored.
         */
        private const val RC_SIGN_IN = 232

        val loginModule = module {
            loadKoinModules(DiModule.appModule)
            factory {
                GoogleLoginViewModel(
                    loginUseCase = get(named("LoginUseCase")),
                    googleLoginStateMapper = get(named<GoogleLoginStateMapper>()),
                    googleLoginHelper = get()
                )
            }
            // Declared as single so that the fragment and every GoogleLoginHandler get the same
            // instance, and with it the same lazily created GoogleSignInClient.
            single {
                GoogleLoginClient()
            }
            factory {
                GoogleLoginHandler(get())
            }
            // Bound under the GoogleLoginStateMapper qualifier, because the view model factory
            // above looks the mapper up by that same qualifier.
            factory<StateMapper<AuthState, GoogleLoginState>>(named<GoogleLoginStateMapper>()) { GoogleLoginStateMapper() }
        }
    }

    private val binding by viewBinding(FragmentGoogleLoginBinding::bind)
    /**
     * Resolved from Koin on first use, which is the first tap on the Google button.
     */
    private val googleLoginClient: GoogleLoginClient by lazy { get() }

    private val loginViewModel: GoogleLoginViewModel by viewModel()
    private val authViewModel: ContentViewModel by viewModel()
    override fun getModel() = loginViewModel

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            // The buttons are bound only in the Idle state; Success and every other state leave
            // them as they are.
            GoogleLoginState.Idle -> {
                binding?.buttonLogin?.bindClick {
                    googleLoginClient.signIn(this, RC_SIGN_IN)
                }
                binding?.buttonEmailLogin?.bindClick {
                    loginModule
                    authViewModel.liveState.value = BaseViewState.LoadingState
                }
            }
            GoogleLoginState.Success -> {
            }
            else -> {
                // Any state other than Idle or Success switches the shared content view model to
                // its loading state.
                authViewModel.liveState.value = BaseViewState.LoadingState
            }
        }
    }

    override fun onModelReady() {
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // The handler picks the callback from the outcome: tryLogin gets the auth code, while
            // showError and showFailure receive the exception for failure and cancellation.
            loginViewModel.googleLoginHelper.handleSignInResult(data,
                loginViewModel::tryLogin,
                loginViewModel::showError,
                loginViewModel::showFailure)
        }
    }

}
