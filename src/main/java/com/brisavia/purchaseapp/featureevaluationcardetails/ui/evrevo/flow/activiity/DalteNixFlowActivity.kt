/*
 * Runs a multi-step flow on a navigation graph. Flow items come from the view model's use case: a
 * terminal item goes back to the caller as the activity result, and any other item is pushed as a
 * new destination carrying a FlowUIStep. The launching "extra_flow_item" extra seeds the start
 * destination and supplies the userId reused by later steps. Each destination change stores its
 * arguments in lastBundle, and the system back button hands them to navigateBackOrFinish. The
 * state observer lives only between onStart and onStop.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseActivity
import factory.CarDetailsSaveFactory
import app.di.VinRoutingModuleHolder
import modules.ModuleFactory
import app.daltenix.flow.FinishMenuItemListener
import app.daltenix.flow.RestoreClickListener
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.ActivityDalteNixFlowBinding
import app.flow.BaseFlowItem
import app.flow.FlowUIStep
import dialog.viewBinding
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import lanvilia.TranslationsWrapper

class DalteNixFlowActivity : BaseActivity(R.layout.activity_manual_vin_flow) {

    private val binding: ActivityDalteNixFlowBinding by viewBinding(ActivityDalteNixFlowBinding::bind)

    private val viewModel: DalteNixFlowViewModel by viewModel()

    private var lastBundle: Bundle? = null

    /**
     * Last state the observer acted on, compared by identity, so that LiveData redelivering the
     * current value to a new observer in onStart does not navigate or finish twice for one event.
     */
    private var handledState: Any? = null

    /**
     * Read from the launching intent on first use; the cast throws if the extra is missing or is
     * not a FlowUIStep.
     */
    private val flowItemId: Long by lazy {
        (intent.getParcelableExtra<Parcelable>("extra_flow_item") as FlowUIStep).userId
    }

    /**
     * Resolved lazily, because the nav host fragment exists only after the content layout is set.
     */
    private val navController: NavController? by lazy {
        Navigation.findNavController(this, R.id.navHostVinFlowFragment)
    }
    private val translations: TranslationsWrapper? by lazy { CarDetailsSaveFactory.translationsFor(this) }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back does not pop the back stack; it goes through the step table in
        // navigateBackOrFinish, using the current destination's arguments.
        navigateBackOrFinish(lastBundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the use case before the graph is set; emitted items wait in liveState until
        // onStart observes them.
        viewModel.onModelReady()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.m()
        binding.toolbar.inflateMenu(R.menu.vin_flow_menu)
        binding.toolbar.navigationIcon = getDrawable(R.drawable.ic_arrow_back)
        // Registered before setGraph so that the start destination's arguments are also captured
        // in lastBundle.
        navController?.addOnDestinationChangedListener { _, _, savedInstanceState ->
            lastBundle = savedInstanceState
            binding.toolbar.setNavigationOnClickListener(RestoreClickListener(this, savedInstanceState))
            // The title follows the current item's parentTk; a destination without a FlowUIStep
            // argument keeps the previous title.
            savedInstanceState?.getParcelable<FlowUIStep>("extra_flow_item")?.currentItem?.parentTk?.let { parentTk ->
                binding.toolbarTitle.applyTranslation(parentTk, null)
            }
        }
        // The start destination receives the same FlowUIStep the activity was launched with.
        navController?.setGraph(R.navigation.nav_manual_vin_flow, Bundle().apply {
            putParcelable("extra_flow_item", intent.getParcelableExtra<Parcelable>("extra_flow_item"))
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        binding.toolbar.inflateMenu(R.menu.vin_flow_menu)
        val finishMenuItem = binding.toolbar.menu.findItem(R.id.cancel)
        finishMenuItem.setOnMenuItemClickListener(FinishMenuItemListener(this))
        // The title from the menu resource is used as the lookup key for its translated label;
        // with no translations wrapper the title becomes null.
        finishMenuItem.title = translations?.getLabelByName(finishMenuItem.title.toString())
        return true
    }

    override fun onStart() {
        super.onStart()
        viewModel.liveState.observe(this) { state ->
            if (state === handledState) return@observe
            handledState = state
            when (state) {
                DalteNixFlowEvent.InitialEvent,
                DalteNixFlowEvent.DismissedEvent -> {}
                is DalteNixFlowEvent.NextStepEvent -> {
                    // A terminal item ends the flow with RESULT_OK; any other item becomes the
                    // next destination, wrapped with the launch userId and true.
                    when (val item = state.item) {
                        is BaseFlowItem.FlowTerminalItem -> {
                            setResult(android.app.Activity.RESULT_OK, Intent().apply {
                                putExtra("vin_flow_result_item", item)
                            })
                            finish()
                        }
                        else -> {
                            navController?.navigate(
                                R.id.show_flow_fragment,
                                Bundle().apply {
                                    putParcelable(
                                        "extra_flow_item",
                                        FlowUIStep(flowItemId, state.item, true)
                                    )
                                },
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        // Pairs with observe in onStart, so observers do not pile up across restarts.
        viewModel.liveState.removeObservers(this)
        super.onStop()
    }

    /**
     * Navigates to a new step whose FlowItem carries only the given parentTk, with an empty itemTK
     * and a null id. It keeps the userId of the current destination's FlowUIStep, or uses -1 when
     * the bundle or argument is absent.
     */
    fun showStep(savedInstanceState: Bundle?, stepNextNavigateTAg: String) {
        navController?.navigate(
            R.id.show_flow_fragment,
            Bundle().apply {
                putParcelable(
                    "extra_flow_item",
                    FlowUIStep(
                        savedInstanceState?.getParcelable<FlowUIStep>(
                            "extra_flow_item"
                        )?.userId ?: -1L,
                        BaseFlowItem.FlowItem(
                            parentTk = stepNextNavigateTAg,
                            itemTK = "",
                            id = null
                        ),
                        true
                    )
                )
            },
            null
        )
    }

    // Moves to the step configured for the current one, or finishes with the terminal item
    fun navigateBackOrFinish(savedInstanceState: Bundle?) {
        val currentItemTk = savedInstanceState?.getParcelable<FlowUIStep>(
            "extra_flow_item"
        )?.currentItem?.parentTk
        // Example chain: from model it shows subType, then bodyType, then buildYear, then
        // mainType, then make. Any other value, including make, a null bundle or a missing
        // argument, finishes the flow.
        when (currentItemTk) {
            "vin_manualFlow_bodyType_title" -> {
                showStep(savedInstanceState, "vin_manualFlow_buildYear_title")
            }
            "vin_manualFlow_buildYear_title" -> {
                showStep(savedInstanceState, "vin_manualFlow_mainType_title")
            }
            "vin_manualFlow_subType_title" -> {
                showStep(savedInstanceState, "vin_manualFlow_bodyType_title")
            }
            "vin_manualFlow_mainType_title" -> {
                showStep(savedInstanceState, "vin_manualFlow_make_title")
            }
            "vin_manualFlow_model_title" -> {
                showStep(savedInstanceState, "vin_manualFlow_subType_title")
            }
            else -> {
                // Uses the same result extra key as the terminal branch in onStart, so callers
                // read both outcomes the same way.
                val item = BaseFlowItem.FlowTerminalItem(
                    parentTk = "vin_manualFlow_info_title",
                    itemTK = "",
                    id = null
                )
                setResult(android.app.Activity.RESULT_OK, Intent().apply {
                    putExtra("vin_flow_result_item", item)
                })
                finish()
            }
        }
    }

    companion object {
        @JvmField
        val diModule = ModuleFactory.create {
            loadKoinModules(VinRoutingModuleHolder.vinRoutingModule)
            viewModel(definition = VinRoutingViewModelFactory)
        }
    }
}
