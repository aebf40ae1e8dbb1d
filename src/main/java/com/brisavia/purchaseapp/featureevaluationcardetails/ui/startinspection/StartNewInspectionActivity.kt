/*
 * Hosts the new-inspection navigation graph and hands its outcome back to the caller as an
 * activity result. From onStart it observes the view model: the first state starts fetching the
 * user and the initial navigation, a fetched user sends the graph to the evaluation type page, and
 * a navigation target packs the inspection id, section, child and evaluation type into a result
 * intent before the activity finishes. Every destination change sets the toolbar title and saves
 * its label, so after recreation the RESTORE state can put the title, back icon and graph back.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.startinspection

import analytics2.AnalyticsDependencies
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import app.base.BaseActivity
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.ActivityStartNewInspectionBinding
import app.inspection.ui.activityParameters
import dialog.viewBinding
import dialog.getValue
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.setInspectionId
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import startinspection2.InspectionFinishClickListener
import startinspection2.InspectionMenuItemClickListener
import app.util3.EvaluationSessionStorage
import lanvilia.TranslationsWrapper
import translations.getTranslations

/**
 * Extra keys for the result intent, holding the section and child taken from the navigation use
 * case.
 */
const val EXTRA_NEW_INITIAL_NAV_SECTION = "extra_new_initial_nav_section"
const val EXTRA_NEW_INITIAL_NAV_CHILD = "extra_new_initial_nav_child"

class StartNewInspectionActivity :
    BaseActivity(R.layout.activity_start_new_inspection) {
    private val binding: ActivityStartNewInspectionBinding by viewBinding(ActivityStartNewInspectionBinding::bind)

    private val viewModel: StartInspectionViewModel by viewModel(parameters = { activityParameters(this) })

    private val errorLogger: AnalyticsDependencies by inject()

    /**
     * Looked up on first use, which happens in onCreateOptionsMenu or onStart, after the layout is
     * in place; the nullable type makes every caller use safe calls.
     */
    private val navController: NavController? by lazy {
        findNavController(
            R.id.navHostCarDetailsFragment
        )
    }

    private val translations: Lazy<TranslationsWrapper?> = lazy { getTranslations(this) }

    companion object {
        /**
         * Koin definition: both use cases are chosen by qualifier name, and the SavedStateHandle
         * is resolved with get().
         */
        val module = module {
            viewModel {
                StartInspectionViewModel(
                    userUseCase = get(named("UserUseCase")),
                    navUseCase = get(named("StartInspectionNavSubscribe")),
                    savedStateHandle = get()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (session.value as EvaluationSessionStorage).setInspectionId(0)
        viewModel.onModelReady()
        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.m()
        toolbar.k(R.menu.new_inspection_menu)
        toolbar.setNavigationOnClickListener(
            InspectionFinishClickListener(this)
        )

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        binding.toolbar.k(R.menu.new_inspection_menu)
        val cancelItem = binding.toolbar.menu.findItem(R.id.cancel)
        cancelItem.setOnMenuItemClickListener(
            InspectionMenuItemClickListener(
                this
            )
        )
        // The title set from the menu resource is the name passed to getLabelByName, and the
        // translated label replaces it.
        cancelItem.title = translations.value?.getLabelByName(cancelItem.title.toString())
        // Destination tracking only begins once the options menu has been created.
        navController?.addOnDestinationChangedListener(
            object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    val label: CharSequence? = destination.label

                    binding.toolbarTitle.applyTranslation(
                        input = label.toString(),
                        context = null
                    )
                    binding.toolbar.setNavigationIcon(
                        AppCompatResources.getDrawable(
                            this@StartNewInspectionActivity,
                            R.drawable.ic_arrow_back
                        )
                    )
                    // Saved on every change, so a later RESTORE shows the page the user last
                    // reached.
                    viewModel.saveStateAtDest(label.toString())
                }
            }
        )
        return true
    }

    override fun onStart() {
        super.onStart()
        viewModel.liveState.e(
            this,
            Observer { state ->
                when (state) {
                    // Starts both fetches together; each result comes back as its own state,
                    // handled by the branches below.
                    StartInspectionState.InitialState -> {
                        viewModel.fetchUser()
                        viewModel.fetchInitialNav()
                    }

                    is StartInspectionState.NavigateTargetState -> {
                        try {
                            // EVALUATION_TYPE is looked for first as a default argument of the
                            // current destination.
                            val evaluationType = navController
                                ?.currentDestination
                                ?.arguments
                                ?.get("EVALUATION_TYPE")
                                ?.defaultValue as? EvaluationType
                                // or the graph's, where the evaluation type page put it
                                ?: navController?.graph?.arguments?.get("EVALUATION_TYPE")?.defaultValue as? EvaluationType

                            // If neither place has it, checkNotNull throws IllegalStateException,
                            // which the catch turns into RESULT_CANCELED.
                            val targetIntent = checkNotNull(evaluationType) {
                                "missing evaluationType in nav graph"
                            }.let {
                                Intent().apply {
                                    putExtra("inspection_id", state.inspectionId)
                                    putExtra(EXTRA_NEW_INITIAL_NAV_SECTION, state.initialNavSection)
                                    putExtra(EXTRA_NEW_INITIAL_NAV_CHILD, state.initialNavChild)
                                    putExtra("EVALUATION_TYPE", it)
                                }
                            }
                            // The result code comes from the use case. For example, inspectionId
                            // 42, section 2 and child 0 give extras inspection_id=42,
                            // extra_new_initial_nav_section=2 and extra_new_initial_nav_child=0,
                            // plus the evaluation type.
                            setResult(state.resultCode, targetIntent)
                        } catch (error: Throwable) {
                            errorLogger.logError(error)
                            setResult(Activity.RESULT_CANCELED)
                        }
                        // Runs on both the success and failure paths, so the caller gets a result
                        // either way.
                        finish()
                    }

                    is StartInspectionState.UserSelectedState -> {
                        val bundle = Bundle().apply {
                            putLong("userId", state.userId)
                        }
                        // Installs the graph and then opens the evaluation type page with userId
                        // as its argument; popUpTo nav_new_inspection with inclusive true clears
                        // the graph's earlier entries from the back stack.
                        navController?.setGraph(R.navigation.nav_new_inspection)
                        navController?.navigate(
                            R.id.evaluation_type_fragment,
                            bundle,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.nav_new_inspection, true)
                                .build()
                        )
                        // Replaces the latest state with ReadyState, whose branch is empty, so
                        // this navigation is not run again from a stored UserSelectedState.
                        viewModel.markReadyServer()
                    }
                    StartInspectionState.ReadyState -> {
                    }

                    is StartInspectionState.RESTORE -> {
                        // Runs after recreation: only the navigation fetch is repeated, not the
                        // user fetch, and the title and back icon are set the same way as in the
                        // destination listener.
                        viewModel.fetchInitialNav()

                        binding.toolbarTitle.applyTranslation(
                            input = state.label,
                            context = null
                        )
                        binding.toolbar.setNavigationIcon(
                            AppCompatResources.getDrawable(
                                this@StartNewInspectionActivity,
                                R.drawable.ic_arrow_back
                            )
                        )
                        navController?.setGraph(R.navigation.nav_new_inspection)
                    }
                }
            }
        )
    }

    override fun onStop() {
        viewModel.liveState.k(this)
        super.onStop()
    }
}
