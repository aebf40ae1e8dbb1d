/*
 * Hosts a navigation graph for one inspection and user taken from the session params. It turns
 * navigation actions emitted by its view model into navigation, activity results or dialogs.
 * onCreate picks the host and child destinations, sets up the graph and passes both to the view
 * model; actions are observed only between onStart and onStop. The host id, a recreated flag and a
 * child id survive recreation through onSaveInstanceState, with the child id passed through the
 * intent extra CHILD_ID. Back presses first go through the view model's non-saved-data check.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import android.os.Bundle
import androidx.lifecycle.Observer
import analytics2.TrackerWrapper
import app.base.BaseActivity
import com.brisavia.inspectionapp.R
import app.inspection.ConfirmNonSavedDataDeps
import app.inspection.showDialog
import kotlin.LazyThreadSafetyMode
import listener.NavBackListener
import listener.NavigationListener
import overview.navigation.OverviewItemNavParams
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import app.util3.EvaluationParams
import delegates.viewBinding
import androidx.navigation.NavArgument
import androidx.navigation.Navigation

class OverviewItemActivity : BaseActivity(R.layout.overview_item_activity) {
    /**
     * Resolved through Koin on first access, with this activity as the parameter. NONE mode takes
     * no lock, so access has to stay on one thread.
     */
    val viewModel: OverviewItemViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider(
            this,
            ActivityStateProvider(this)
        )
    )

    private val navController by lazy { Navigation.findNavController(this, R.id.navEvaluationHostFragment) }
    /**
     * Read from sessionStorage once, on first access; later session changes are not seen by this
     * activity.
     */
    val params: EvaluationParams by lazy { sessionStorage.value.getSessionParams() }
    /**
     * Resolved from this activity's scope with the inspection id as parameter, so params must be
     * readable when the dialog is first shown.
     */
    private val navigator: ConfirmNonSavedDataDeps by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScopedDependencyProvider(
            this,
            InspectionIdParamsProvider(this)
        )
    )
    private val appGlobal: TrackerWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppGlobalProvider(this))
    /**
     * -1 means no host destination is known. The value is restored from saved state and replaced
     * when a 144 result picks a host.
     */
    private var hostId: Int = -1
    /**
     * Set after a recreation. The next navigate action then skips navigating, and the flag is
     * cleared right after that action.
     */
    private var wasRecreated = false
    internal val binding by viewBinding(ToolbarBinder)

    companion object {
        @JvmField
        val MODULE = org.koin.dsl.module { ModuleSetup(this) }
    }

    /**
     * The default back behaviour is not run directly: it is passed as a callback to the view
     * model's non-saved-data check for this inspection and user.
     */
    override fun onBackPressed() {
        viewModel.checkSavedData(
            CheckNonSavedDataParams(
                params.inspectionId,
                params.userId,
                CheckNonSavedDataTrigger()
            )
        ) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is written only by onSaveInstanceState, so it tells a recreation apart from a
        // first launch.
        if (savedInstanceState != null && savedInstanceState.getBoolean("IS_ACTIVITY_RECREATED_KEY")
        ) {
            wasRecreated = true
            appGlobal.baseTracker.track("AppGlobal_OverviewItemScreenRecreated")
        }
        hostId = savedInstanceState?.getInt("KEY_HOST_ID") ?: -1
        val childId = savedInstanceState?.getInt("CHILD_ID") ?: -1
        // Stores the restored child id in the intent, where onSaveInstanceState reads it the next
        // time; on first launch this stores -1.
        intent?.putExtra("CHILD_ID", childId)
        // A restored host id wins over the intent extra, and 0 means none was given. For example,
        // a saved 7 gives 7; with no saved state and an extra of 5, the result is 5.
        val hostDestination: Int = hostId.takeIf { it != -1 }
            ?: intent.getIntExtra("host_destination", 0)
        val childDestination = intent.getIntExtra("child_destination", 0)

        val bundle = Bundle().apply {
            putLong("user_id", params.userId)
            putInt("inspection_id", params.inspectionId)
            // The extra is removed once used, so a later onCreate with the same intent reads 0 and
            // adds no child_destination.
            if (childDestination != 0) {
                putInt("child_destination", childDestination)
                intent.removeExtra("child_destination")
            }
        }
        navController?.setGraph(R.navigation.nav_overview_item, bundle)

        // Expose the evaluation ids to every destination of the graph as default arguments
        val userId = params.userId
        val inspectionId = params.inspectionId
        navController?.graph?.apply {
            addArgument("evaluationInspectionId", NavArgument.Builder().apply {
                setDefaultValue(inspectionId)
            }.build())
        }
        navController?.graph?.apply {
            addArgument("evaluationUserId", NavArgument.Builder().apply {
                setDefaultValue(userId)
            }.build())
        }
        navController?.addOnDestinationChangedListener(NavigationListener(this))

        // senderHash is the identity hash of this activity instance, so it differs for each
        // instance, including after recreation.
        viewModel.initialize(
            OverviewItemNavParams(
                hostDestination = hostDestination,
                childDestination = childDestination,
                senderHash = System.identityHashCode(this).toString()
            )
        )
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbar.navigationIcon = getDrawable(R.drawable.ic_overview)
            toolbar.setNavigationOnClickListener(NavBackListener(this@OverviewItemActivity, 0))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("IS_ACTIVITY_RECREATED_KEY", true)
        outState.putInt("KEY_HOST_ID", hostId)
        // Carries the child id that onCreate put in the intent, or -1 if it is absent.
        outState.putInt(
            "CHILD_ID",
            intent?.getIntExtra("CHILD_ID", -1) ?: -1
        )
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so repeated starts never leave more than
        // one observer.
        viewModel.liveState.observe(this, Observer { navAction ->
            when (navAction) {
                OverviewItemNavAction.CloseScreenAction -> Unit
                OverviewItemNavAction.DismissDialogAction -> Unit
                is OverviewItemNavAction.NavigateWithParamsAction -> {
                    val navParams = navAction.navParams

                    // Replaces the current action with DismissDialogAction before handling the
                    // navigation.
                    viewModel.liveState.emit(OverviewItemNavAction.DismissDialogAction)

                    val bundle = Bundle().apply {
                        putLong("user_id", params.userId)
                        putInt("inspection_id", params.inspectionId)
                        navParams.childDestination?.let {
                            putInt("child_destination", it.toInt())
                        }
                    }
                    // Only resultId 144 can keep the screen open. Any other id is set as the
                    // activity result and the screen finishes.
                    when (navParams.resultId) {
                        144 -> {
                            val hostDestination = navParams.hostDestination
                            // A host destination of 0 ends the screen with the result, like any
                            // other id. A null host does not equal 0, so it takes this branch.
                            if (hostDestination != 0) {
                                // Written before the recreation check, so the intent records the
                                // host even when navigation is skipped.
                                intent.putExtra("host_destination", navParams.hostDestination)
                                if (!wasRecreated) {
                                    // For example, host 12 with hostId 12 sets IS_FORCE_LOAD to
                                    // true; host 12 with hostId 7 sets it to false. Both then
                                    // navigate to 12.
                                    val isForcedLoad = hostDestination == hostId
                                    intent.putExtra(
                                        "IS_FORCE_LOAD",
                                        isForcedLoad
                                    )
                                    // A null host destination resets hostId to -1 and skips
                                    // navigation.
                                    hostId = hostDestination ?: -1
                                    navParams.hostDestination?.let {
                                        navController?.navigate(it, bundle, null)
                                    }
                                }
                            } else {
                                setResult(navParams.resultId)
                                finish()
                            }
                        }
                        else -> {
                            setResult(navParams.resultId)
                            finish()
                        }
                    }
                    // Cleared after every navigate action, so only the first one after a
                    // recreation is skipped.
                    wasRecreated = false
                }
                is OverviewItemNavAction.SHOW_NON_SAVED_DATA_DIALOG -> {
                    // Using navigator here resolves ConfirmNonSavedDataDeps on first use; the
                    // callback gets the activity and this action.
                    navigator.showDialog(
                        this,
                        ConfirmNonSavedDataParams(
                            params.inspectionId,
                            params.userId
                        ),
                        navAction.currentScreen,
                        NonSavedDataDialogCallback(this, navAction)
                    )
                }
                is OverviewItemNavAction.RUN_BLOCKED_ACTION -> {
                    // Dismisses the dialog first, then runs the action that was held back.
                    viewModel.liveState.emit(OverviewItemNavAction.DismissDialogAction)
                    navAction.runBlockedAction.invoke()
                }
            }
        })
    }

    override fun onStop() {
        viewModel.liveState.removeObservers(this)
        super.onStop()
    }

}
