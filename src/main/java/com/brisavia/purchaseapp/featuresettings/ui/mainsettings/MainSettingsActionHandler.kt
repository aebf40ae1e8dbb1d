/*
 * Turns each MainSettingsState dispatched from the settings screen into side effects on
 * MainSettingsViewModel: analytics events, navigation, changes to dialog visibility and saving the
 * push permission choice. The handler is a FlowCollector, so emit runs once for each collected
 * state. Branches that suspend or update state do so inside blocks passed to
 * viewModel.launchScope, while the others call the view model directly.
 */
package com.brisavia.purchaseapp.featuresettings.ui.mainsettings

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.notification.SaveNotificationPermissionStatusParam
import app.settings.ui.MainSettingsViewModel
import tracking.EventTracker

internal class MainSettingsActionHandler(
    private val viewModel: MainSettingsViewModel,
) : FlowCollector<MainSettingsState> {

    @Suppress("CyclomaticComplexMethod")
    override suspend fun emit(value: MainSettingsState) {
        when (value) {
            is MainSettingsState.Loaded -> {
                // Loaded carries the answer from the push prompt dialog. True selects the allow
                // event and the later navigation, and false selects the cancel event.
                val isPushAllowed = value.enabled
                EventTracker.track(
                    viewModel.analyticsTracker.sender,
                    if (isPushAllowed) "eva_PushPromptOnSettingsAllow"
                    else "eva_pushPromptOnSettingsCancel"
                )
               viewModel.launchScope {
                    // The dialog flag is cleared for either answer before the choice is saved. The
                    // copy is built from the state that is current when the block runs.
                    viewModel.applyReducer {
                        viewModel.stateFlow.value.copy(showingNotificationDialog = false)
                    }
                    if (isPushAllowed) {
                        viewModel.navigate(MainSettingsNav.ContactSupport)
                    }
                    val saveNotificationPermission = SaveNotificationPermissionStatusParam(isPushAllowed)
                    viewModel.saveNotificationPermissionStatusUseCase.execute(saveNotificationPermission)
                }
            }
            MainSettingsState.Idle -> viewModel.clearNavigation()
            MainSettingsState.Shown -> viewModel.navigate(MainSettingsNav.Languages)
            MainSettingsState.Dismissed -> {
                viewModel.launchScope {
                    // Reads the current notification permission status from the flow
                    val isPushEnabled = viewModel.checkNotificationAllowedUseCase.asFlow().first()
                    // This is read after first() resumes, so the snapshot copied by the reducer
                    // below includes any state changes made while waiting.
                    val viewState = viewModel.stateFlow.value

                    if (isPushEnabled) {
                        viewModel.navigate(MainSettingsNav.Notifications)
                    } else {
                        viewModel.applyReducer { viewState.copy(showingNotificationDialog = true) }
                        EventTracker.track(viewModel.analyticsTracker.sender, "eva_PushPromptOnSettingsDisplayed")
                    }
                }
            }
            // Both legal rows build their address through buildLanguageUrl with a fixed path, so
            // only the path differs between them.
            MainSettingsState.Empty ->
                viewModel.navigate(MainSettingsNav.PrivacyPolicy(viewModel.buildLanguageUrl("/privacy-notice")))
            MainSettingsState.Failed ->
                viewModel.navigate(MainSettingsNav.TermsAndConditions(viewModel.buildLanguageUrl("/terms")))

        }
    }
}
