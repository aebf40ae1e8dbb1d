/*
 * Hosts the PI overview item navigation graph and routes its results. onCreate starts the graph
 * with the session's ids and posts each result from the view model's observable to liveState as a
 * NavParamsState. onStart observes liveState and handles each such state once: it navigates inside
 * the graph, returns a result to the caller, or finishes.
 */
package com.brisavia.purchaseapp.featureoverviewpi.ui.item

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import analytics2.TrackerWrapper
import app.base.BaseActivity
import com.brisavia.inspectionapp.R
import databinding.OverviewItemActivityPiBinding
import app.inspection.ui.createModule
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import inspection.navigation.GlobalNavigationParams
import injection.inject
import overview.item.ui.NavigationDestinationListener
import overview.item.ui.OverviewItemClickListener
import modules.Module
import androidx.navigation.NavArgument
import navigation.NavController
import navigation.NavHostUtil
import paramutils.parametersListOf
import viewbinding.viewBinding
import viewmodel.viewModelFactory

class OverviewItemActivityPi : BaseActivity(R.layout.overview_item_activity_pi) {

    companion object {
        /**
         * This module must be loaded before viewModel below can be created, because it registers
         * the factory that builds OverviewItemViewModel.
         */
        @JvmField
        val MODULE = createModule(ModuleDefinition)
    }

    object ModuleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.factory(definition = OverviewResultViewModelFactory)
        }
    }

    val viewModel: OverviewItemViewModel by viewModelFactory { parametersListOf(this) }
    private val navController: NavController? by lazy {
        NavHostUtil.findNavController(this, R.id.commonNavHostFragment)
    }
    private val appState: TrackerWrapper by inject()
    /**
     * Read from the session once, on first access, then reused for the start bundle and for every
     * result bundle.
     */
    val navArgs: EvaluationParams by lazy {
        session.getSessionParams()
    }
    val binding = viewBinding(OverviewItemActivityPiBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Track that the screen was restored after being recreated
        if (savedInstanceState?.getBoolean("IS_ACTIVITY_RECREATED_KEY") == true) {
            appState.baseTracker.track("AppGlobal_PiOverviewItemScreenRecreated")
        }

        // A missing extra reads as 0, and the code below treats 0 as no destination.
        val hostDestination = intent.getIntExtra("host_destination", 0)
        val childDestination = intent.getIntExtra("child_destination", 0)

        val bundle = Bundle().apply {
            putLong("user_id", navArgs.userId)
            putInt("inspection_id", navArgs.inspectionId)
        }

        if (childDestination != 0) {
            bundle.putInt("child_destination", childDestination)
            // Removed once copied, so the same intent does not supply it again; the local value
            // still feeds the subscription below.
            intent.removeExtra("child_destination")
        }
        // If no NavController is found, every navController call here is skipped: no graph, no
        // arguments and no destination listener.
        navController?.setGraph(R.navigation.nav_overview_item_pi, bundle)

        navController?.graph?.apply {
            addArgument(
                "evaluationUserId",
                NavArgument.Builder().setDefaultValue(navArgs.userId).build()
            )
            addArgument(
                "evaluationInspectionId",
                NavArgument.Builder().setDefaultValue(navArgs.inspectionId).build()
            )
        }

        navController?.addOnDestinationChangedListener(NavigationDestinationListener(this))

        // Results are posted, not set, so they reach liveState on the main thread whatever thread
        // the observable emits on.
        viewModel.subscribeTo(
            viewModel.subscribeOnNavResultUseCase.executeObservable(
                GlobalNavigationParams(
                    hostDestination = hostDestination,
                    childDestination = childDestination
                )
            ),
            onNext = {
                viewModel.liveState.postValue(OverviewItemState.NavParamsState(it))
            }
        )

        val toolbarProfile = binding.getBinding().toolbar
        setSupportActionBar(toolbarProfile)
        supportActionBar?.show()
        // The toolbar's title view shows the section's label, so the activity's own title is hidden.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbarProfile.navigationIcon = getDrawable(R.drawable.ic_overview)
        toolbarProfile.setNavigationOnClickListener(OverviewItemClickListener(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("IS_ACTIVITY_RECREATED_KEY", true)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // A new observer is added on every start; onStop removes it, so observers do not pile up
        // across start and stop cycles.
        viewModel.liveState.observe(this, object : Observer<OverviewItemState> {
            override fun onChanged(t: OverviewItemState) {
                if (t != OverviewItemState.Idle
                    && t != OverviewItemState.Reset
                    && t is OverviewItemState.NavParamsState
                ) {
                    val params = t.navParams
                    // Reset replaces the consumed state, so LiveData does not deliver the same
                    // NavParamsState again when the observer is added in the next onStart.
                    viewModel.liveState.postValue(OverviewItemState.Reset)

                    val bundle = Bundle().apply {
                        putLong("user_id", navArgs.userId)
                        putInt("inspection_id", navArgs.inspectionId)
                        params.childDestination?.let { putInt("child_destination", it.toInt()) }
                        params.hostDestination?.let { putInt("host_destination", it.toInt()) }
                    }

                    // With resultId 144 and a host destination, the screen navigates inside this
                    // graph and stays open. A null hostDestination also passes this check, and
                    // then the method only returns.
                    if (params.resultId == 144
                        && params.hostDestination != 0
                    ) {
                        params.hostDestination?.let {
                            navController?.navigate(it.toInt(), bundle, null)
                        }
                        return
                    }

                    if (params.resultId == 146
                        && params.hostDestination != 0
                    ) {
                        // Result code 146 hands the bundle back to the caller as extras before
                        // finishing.
                        Intent().apply {
                            putExtras(bundle)
                            setResult(146, this)
                        }
                        finish()
                        return
                    }

                    // Any other result finishes without setting a result here, so the caller gets
                    // any result set earlier, or RESULT_CANCELED if there was none.
                    finish()
                }
            }
        })
    }

    override fun onStop() {
        viewModel.liveState.removeObservers(this)
        super.onStop()
    }
}
