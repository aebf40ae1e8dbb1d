/*
 * Hosts the root navigation and relays lifecycle and navigation events between the screen and
 * MainViewModel. After the content view is set, it collects the view model's state, showing an
 * update dialog when a forced update is required, and its navigation commands, which it applies to
 * the nav controller. Every navigation command, applied or rejected, is answered with
 * ActivityInstance, while onStart sends EmptyInstance and onFinish sends ViewModelInstance. The
 * companion holds the Koin module supplying the view model and a BooleanMapper factory.
 */
package com.brisavia.purchaseapp.rootmodule.ui.mainactivity

import android.os.Bundle
import android.view.View
import analytics2.AnalyticsDependencies
import analytics2.TrackerWrapper
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.findNavController
import app.base.BaseActivity
import app.di21.coreModule
import app.mainflow.BooleanMapper
import app.mainflow.MainActivityPreDrawListener
import app.mainflow.MainViewModel
import app.mainflow.OpenStoreLinkAction
import app.mainflow.UpdateDialogClickListener
import app.ui.compose.LifecycleCollectors
import com.brisavia.inspectionapp.R
import app.navigation4.Instances
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.models.MainActivityNavigation
import app.navigation4.MainActivityState
import com.brisavia.purchaseapp.rootmodulemain.ui.MainFragment
import dialog.DialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module

class MainActivity : BaseActivity(0), MainFragment.Listener {

    internal val viewModel: MainViewModel by viewModel()
    private val tracker: TrackerWrapper by inject()
    private val logger: AnalyticsDependencies by inject()
    /**
     * Lazy so the controller is looked up only on first use in observeNavigation, after
     * setContentView has inflated the host view.
     */
    private val navController by lazy { findNavController(R.id.navRootHostFragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        // The flag is only present when onSaveInstanceState wrote it, so a first launch with a
        // null bundle is never tracked as a recreation.
        if (savedInstanceState != null && savedInstanceState.getBoolean(IS_ACTIVITY_RECREATED_KEY)) {
            tracker.baseTracker.track("AppGlobal_MainScreenRecreated")
        }

        setContentView(R.layout.activity_main)
        val view = findViewById<View>(android.R.id.content)
        val preDrawListener = MainActivityPreDrawListener(this, view)
        view.viewTreeObserver.addOnPreDrawListener(preDrawListener)

        LifecycleCollectors.collectWhenStarted(this, viewModel.state, ::observeState)

        LifecycleCollectors.collectWhenStarted(this, viewModel.navigation, ::observeNavigation)
    }

    private fun observeState(state: MainActivityState) {
        // A null forceUpdateData or a false flag both skip the dialog; each emission with the flag
        // true builds and shows a new dialog.
        if (state.forceUpdateData?.needToUpdate == true) {
            val openStoreLinkAction = OpenStoreLinkAction(this, state)
            DialogBuilder(
                this,
                "killSwitch_title",
                "killSwitch_message",
                "killSwitch_buttonTitle",
                positiveListener = UpdateDialogClickListener(openStoreLinkAction),
                dismissOnClick = false,
            ).create(true, false).show()
        }
    }

    private fun observeNavigation(navigation: MainActivityNavigation?) {
        // Navigating to the destination that is already shown counts as a failed command
        if (navigation != null && navController.currentDestination?.id != navigation.destinationId) {
            // The check above compares destinationId, but the navigation itself uses
            // navGraphResId.
            navController.navigate(navigation.navGraphResId)
            viewModel.dispatchAction(Instances.ActivityInstance)
            return
        }
        // A null command also ends up here and is logged as "Navigation command: null" before the
        // error; the view model still receives ActivityInstance.
        logger.d("Current destination: ${navController.currentDestination?.id}")
        logger.d("Navigation command: $navigation")
        logger.e(IllegalStateException("Navigation failed"))
        viewModel.dispatchAction(Instances.ActivityInstance)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(IS_ACTIVITY_RECREATED_KEY, true)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, not only the first.
        viewModel.dispatchAction(Instances.EmptyInstance)
    }

    override fun onFinish() {
        viewModel.dispatchAction(Instances.ViewModelInstance)
    }

    companion object {
        private const val IS_ACTIVITY_RECREATED_KEY = "IS_ACTIVITY_RECREATED_KEY"

        val viewModelModule = module {
            // Called inside the module block, so coreModule is loaded when this block runs.
            loadKoinModules(coreModule)

            viewModel(definition = mainViewModelDefinition)

            factory(named<BooleanMapper>(), mainUseCaseDefinition)
        }
    }

}
