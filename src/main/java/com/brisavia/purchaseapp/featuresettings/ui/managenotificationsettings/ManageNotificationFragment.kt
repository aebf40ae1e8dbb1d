/*
 * Hosts the notification settings screen as a Compose view, with its view model, mapper and
 * tracker supplied by Koin from settingsModule. Once the view exists, it observes the view model's
 * navigation flow within the view lifecycle and then dispatches Load. When an Initial navigation
 * event arrives, it records an exit analytics event and pops the root navigation host's back
 * stack.
 */
package com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.composableLambdaInstance
import base.BaseAnalyticsFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import extensions.collectInViewLifecycle
import compose.createComposeView
import uiextensions.lazyNavController
import app.di.modules3.notificationModule
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.navigationFlow
import app.notifications3.ManageSettingsViewModel
import app.notifications3.NotificationsScreenContent
import app.notifications3.SettingsMapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import p5.o_2
import tracking.wrappers.TrackerWrapperOne

/**
 * Fragmentul "Manage notification settings".
 */
class ManageNotificationFragment : BaseAnalyticsFragment() {

    companion object {
        /**
         * Loading notificationModule inside this builder puts its definitions beside these, and
         * the two named use cases below must be registered under exactly these qualifier strings
         * or Koin fails when it creates the view model.
         */
        val settingsModule = module {
            loadKoinModules(notificationModule)

            single { SettingsMapper() }
            single { TrackerWrapperOne(baseTracker = get()) }

            viewModel {
                ManageSettingsViewModel(
                    getNotificationSettingsUseCase = get(qualifier = named("manage_notification_get_settings_use_case")),
                    updateNotificationSettingsUseCase = get(qualifier = named("manage_notification_update_settings_use_case")),
                    manageSettingsViewStateMapper = get()
                )
            }
        }
    }

    /**
     * Koin resolves this lazily on first access in onCreateView, so settingsModule must be loaded
     * by then.
     */
    internal val viewModel: ManageSettingsViewModel by viewModel()
    private val navRootHost: o_2? by lazyNavController(R.id.navRootHostFragment)
    private val analyticsTracker: TrackerWrapperOne by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        translations = getTranslations(),
        content = { NotificationsScreenContent(this, viewModel, analyticsTracker) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before Load is dispatched, so the observer is already active when the
        // view model handles it.
        collectInViewLifecycle(viewModel.navigationFlow, ::observeNavigation)
        viewModel.dispatchAction(ManageSettingsAction.Load)
    }

    override fun getSection(): AnalyticsDurationSection = AnalyticsDurationSection.MANAGE_SETTINGS

    private fun observeNavigation(navigation: ManageSettingsNav) {
        if (navigation is ManageSettingsNav.Initial) trackExitAndClose()
    }

    fun trackExitAndClose() {
        // Sends a fixed inspection_id of "-3" and the section name MANAGE_SETTINGS as the duration
        // value.
        analyticsTracker.tracker.track(
            name = "eva_notificationSettingsExit",
            parameters = hashMapOf(
                "inspection_id" to "-3",
                "duration" to AnalyticsDurationSection.MANAGE_SETTINGS.name
            )
        )
        // If the nav host is not found this does nothing, so the exit is still tracked but the
        // screen stays open.
        navRootHost?.popBackStack()
    }
}
