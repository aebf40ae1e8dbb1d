/*
 * Hosts the settings screen: onCreateView draws a Compose scaffold, and onViewCreated collects the
 * view model's navigation events and routes each one to an in-app destination, an external URL or
 * the support launcher. After handling each event it dispatches Idle back to the view model. The
 * companion object declares the Koin module that supplies the view model, its mapper and the
 * tracker wrapper.
 */
package com.brisavia.purchaseapp.featuresettings.ui.mainsettings

import analytics2.EventSender
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import com.brisavia.inspectionapp.R
import extensions.collectInViewLifecycle
import app.ui.compose.createComposeView
import app.ui.compose.lazyNavGraphViewModel
import app.di.modules3.settingsModule as settingsFeatureModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.settings.ui.MainSettingsMapper
import settings.MainSettingsScaffold
import app.settings.ui.MainSettingsViewModel
import support.ContactSupportLauncher
import tracking.wrappers.TrackerWrapperTwo

internal class MainSettingsFragment : BaseFragment() {

    /**
     * Internal rather than private so code in the same module, such as the scaffold handed this
     * fragment, can reach it.
     */
    internal val viewModel by viewModel<MainSettingsViewModel>()

    private val navController by lazyNavGraphViewModel(R.id.navRootHostFragment)

    private val analytics: TrackerWrapperTwo by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView(composeViewParams()) {
        MainSettingsScaffold(fragment = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value emitted on navigationFlow is passed to observeNavigation.
        collectInViewLifecycle(viewModel.navigationFlow, ::observeNavigation)
        // Runs on every view creation, so coming back to this screen from the back stack logs the
        // view event again.
        analytics.tracker.track("eva_settingsViewed")
    }

    /**
     * The when covers every MainSettingsNav subtype, so a new subtype will not compile until it is
     * handled here.
     */
    private fun observeNavigation(navigation: MainSettingsNav) {
        when (navigation) {
            is MainSettingsNav.Languages -> {
                analytics.tracker.track("eva_settingsLanguageSelected")
                navController.navigate(R.id.show_languages_fragment)
                viewModel.dispatchAction(MainSettingsState.Idle)
            }

            is MainSettingsNav.Notifications -> {
                analytics.tracker.track("eva_notificationSettingsSelected")
                navController.navigate(R.id.show_manage_notification_fragment)
                viewModel.dispatchAction(MainSettingsState.Idle)
            }

            is MainSettingsNav.PrivacyPolicy -> {
                analytics.tracker.track("eva_settingsPrivacySelected")
                // Opens the event's URL with a generic ACTION_VIEW intent, so the system picks the
                // handling app.
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(navigation.url)))
                viewModel.dispatchAction(MainSettingsState.Idle)
            }

            is MainSettingsNav.TermsAndConditions -> {
                analytics.tracker.track("eva_settingsTCsSelected")
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(navigation.url)))
                viewModel.dispatchAction(MainSettingsState.Idle)
            }

            is MainSettingsNav.ContactSupport -> {
                // Unlike the other branches, this one sends no tracker event.
                ContactSupportLauncher.launch(context)
                viewModel.dispatchAction(MainSettingsState.Idle)
            }
        }
    }

    companion object ModuleDefinition {

        val settingsModule = module {
            // Loads the shared feature dependencies while this module is declared
            loadKoinModules(settingsFeatureModule)
            // A single, so the view model's mapper = get() receives this one shared instance.
            single<MainSettingsMapper> {
                MainSettingsMapper()
            }
            single<TrackerWrapperTwo> {
                TrackerWrapperTwo(baseTracker = get<EventSender>())
            }
            viewModel {
                // Each named qualifier must match a definition registered in a loaded module.
                // Otherwise Koin fails when the view model is created.
                MainSettingsViewModel(
                    getSelectedLanguageUseCase = get(named("MainSettingsGetLanguageUseCase")),
                    checkNotificationAllowedUseCase = get(named("CheckNotificationAllowedUseCase")),
                    saveNotificationPermissionStatusUseCase = get(named("SaveNotificationPermissionStatusUseCase")),
                    mapper = get(),
                    analyticsTracker = get()
                )
            }
        }

    }

}
