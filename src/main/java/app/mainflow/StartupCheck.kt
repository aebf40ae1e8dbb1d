package app.mainflow

import app.navigation4.Destination
import kotlinx.coroutines.launch

/**
 * Class responsible for checking the startup state and determining the initial destination
 * based on login status and onboarding completion status. It also handles user fetching
 * if necessary.
 */
class StartupCheck(private val viewModel: MainViewModel, val loggedIn: Boolean) {
    suspend fun run() {
        // The user is fetched only once per logged-in session before the state is ready. The fetch
        // runs in the application scope, so navigation does not wait for it.
        if (loggedIn && !viewModel.stateFlow().value.isReady) {
            viewModel.applicationScope.launch { viewModel.fetchUserUseCase.fetchMerchantUser() }
        }
        viewModel.applyReducer { state -> state.copy(isReady = true) }
        viewModel.launchScope {
            viewModel.exceptionReporter.log("isLoggedIn: $loggedIn")
            viewModel.exceptionReporter.log(
                "isOnboardingDone: ${viewModel.onboardingStatusManager.preferences.getBoolean("completed", false)}"
            )
            // A logged-in user goes to Main. Otherwise, a finished onboarding leads to Login and
            // an unfinished one to OnBoarding. A missing "completed" flag counts as not finished.
            val projection = when {
                loggedIn -> Destination.Main
                viewModel.onboardingStatusManager.preferences.getBoolean("completed", false) -> Destination.Login
                else -> Destination.OnBoarding
            }
            viewModel.exceptionReporter.log("Navigating to: $projection")
            viewModel.navigate(projection)
        }
    }
}
