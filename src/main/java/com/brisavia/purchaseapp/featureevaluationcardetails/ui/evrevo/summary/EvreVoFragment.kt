/*
 * Runs a manual car-details flow screen that turns UiMarker states from EvreVoViewModel into a
 * progress bar, a FlowAdapter list and a confirm button. Starting the flow or picking a linked
 * item launches DalteNixFlowActivity for a result. The item that comes back is sent to the view
 * model as a GetNextStep command, and the reply shows up again as a new state. On ConfirmEvent the
 * screen picks a destination from vinEditEnable, the evaluation type stored as a nav-destination
 * argument, and the parent controller id. The companion Koin module supplies the handler, mapper,
 * adapter and view model.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary

import org.koin.dsl.module
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseMvpFragment
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.commonui.navigation.args.ManualFlowNavType
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentManualCarIfoBinding
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity.DalteNixFlowActivity
import app.inspection.destinations.ShowCarInfoFragmentDestination
import app.inspection.destinations.ShowPiCarInfoFragmentDestination
import app.inspection.destinations.ShowPiCarInfoFragmentWithoutBackNavigationDestination
import daltator.SectionNavigator
import app.flow.BaseFlowItem
import app.flow.FlowAdapter
import app.flow.FlowEvent
import app.flow.FlowItemListener
import app.flow.FlowUiStep
import inspection.navigation.InspectionSection
import p5.h_2
import p5.j_2
import p5.o_2
import p5.s0_2
import p5.w0_2
import repository.repositoryModule
import lanvilia.TranslationsWrapper
import translationprovider.getTranslationsWrapper
import app.ui.compose.makeSnackbar
import app.ui.compose.setupVerticalList
import vin.inspection.EvreVoNextStepParams
import dialog.viewBinding
import app.daltenix.DalteNixClickListener
import app.daltenix.EvreVoFragmentArgs
import app.daltenix.EvreVoViewModel
import app.daltenix.TalneTecMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal class EvreVoFragment :
    BaseMvpFragment<EvreVoViewModel, UiMarker>(R.layout.fragment_manual_car_ifo),
    FlowItemListener {

    /**
     * Built once on first access with no locking, so it must be first read from a single thread
     * such as the main thread that runs the lifecycle callbacks.
     */
    internal val viewModel: EvreVoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(this, mi0.a_2.c, { this })
    )

    /**
     * Every use goes through a null check, so a null binding turns visibility and listener updates
     * into no-ops instead of crashes.
     */
    private val binding: FragmentManualCarIfoBinding? by viewBinding(FragmentManualCarIfoBinding::bind)

    /**
     * The fragment must be created with arguments; reading vinArgs without them throws
     * IllegalStateException.
     */
    internal val vinArgs: EvreVoFragmentArgs by h_2(EvreVoFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The first read calls requireContext, so it must happen while the fragment is attached, as in
     * the ErrorEvent branch.
     */
    internal val translations: TranslationsWrapper? by lazy {
        getTranslationsWrapper(
            requireContext()
        )
    }

    /**
     * Created on first use and kept for the fragment's lifetime; onViewCreated passes this
     * fragment to registerDelegates and attaches the adapter to the list.
     */
    internal val adapter: FlowAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        k1.o_2.d(this).a<FlowAdapter>(null, FlowAdapter::class, null)
    }

    internal val navArgs: ManualFlowNavType by lazy { vinArgs.manualFlowNavBundle }

    /**
     * Null while the fragment has no activity. A parentController of 0 counts as unset, so with
     * navArgs.parentController = 0 the graph id becomes R.id.navHostCarDetailsFragment.
     */
    internal val navController: o_2? by lazy {
        activity?.let { activity ->
            val graphId = navArgs.parentController.takeIf { it != 0 }
                ?: R.id.navHostCarDetailsFragment
            w0_2.b(
                activity,
                graphId
            )
        }
    }

    /**
     * Recomputed on every read and never cached: it throws if the controller is null, the argument
     * is missing, or its value is not an EvaluationType.
     */
    internal val evaluationType: EvaluationType get() = run {
        val evaluationType =
            navController?.i()?.f()?.get("EVALUATION_TYPE")?.d as? EvaluationType
        evaluationType ?: error("missing evaluationType in nav graph")
    }

    /**
     * The inspection id is passed as a lazy parameter; this navigator is only reached from the PI
     * branch when the parent is not the car-details host.
     */
    private val sectionNavigator: SectionNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        k1.o_2.d(this).a<SectionNavigator>(
            { df.e_2.a(navArgs.inspectionId) },
            SectionNavigator::class,
            null
        )
    }

    override fun getModel(): EvreVoViewModel = viewModel

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            FlowEvent.StartEvent -> {
                // In edit mode the activity is skipped and the next step is requested at once,
                // with the VIN taken from the arguments.
                if (vinArgs.vinEditEnable) {
                    showTalneTec(null, true)
                } else {
                    // Otherwise a synthetic flagged linked item keyed "vin_manualFlow_make_title"
                    // opens the flow activity at its first step.
                    viewModel.statePreviousValue(evaluationType)
                    startDalteNixFlow(
                        BaseFlowItem.FlowLinkedItem(null, "vin_manualFlow_make_title", "", flagged = true)
                    )
                }
            }

            // Hides the list and the button until a SuccessEvent or ErrorEvent shows them again.
            FlowEvent.LoadingEvent -> {
                binding?.progressBar?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
                binding?.btnManualInfoConfirm?.visibility = View.GONE
            }

            FlowEvent.IdleEvent -> {}

            is FlowEvent.ConfirmEvent -> {
                // The id carried by the event wins, and the id from the nav arguments is only a
                // fallback.
                val inspectionId = viewState.inspectionId ?: navArgs.inspectionId
                if (vinArgs.vinEditEnable) {
                    // Edit mode always returns to the car info screen, whatever the evaluation
                    // type.
                    navController?.n(
                        ShowCarInfoFragmentDestination(
                            inspectionId = inspectionId,
                            userId = navArgs.userId
                        )
                    )
                } else {
                    when (evaluationType) {
                        EvaluationType.FULL_EVA, EvaluationType.FULL_EVA_VOLVO -> {
                            // Both full-evaluation types leave navigation to the view model; types
                            // other than these and PI do nothing.
                            viewModel.dispatchCommand(SummaryCommand.Navigate(inspectionId))
                        }

                        EvaluationType.PI -> {
                            when (navArgs.parentController) {
                                R.id.navHostCarDetailsFragment -> {
                                    navController?.n(
                                        if (navArgs.clearStack) {
                                            ShowPiCarInfoFragmentWithoutBackNavigationDestination(
                                                inspectionId = inspectionId,
                                                userId = navArgs.userId
                                            )
                                        } else {
                                            ShowPiCarInfoFragmentDestination(
                                                inspectionId = inspectionId,
                                                userId = navArgs.userId,
                                                isManualFlow = true
                                            )
                                        }
                                    )
                                }

                                else -> {
                                    // Under any other host, navigation continues from the VIN
                                    // section of the inspection.
                                    sectionNavigator.navigate(
                                        index = inspectionId,
                                        currentSection = InspectionSection.VIN
                                    )
                                }
                            }

                        }

                        else -> Unit
                    }
                }
            }

            is FlowEvent.SuccessEvent -> {
                val state = viewState.manualFlowViewState
                binding?.btnManualInfoConfirm?.visibility = View.VISIBLE
                binding?.progressBar?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
                adapter.setFlowItems(state.list)
                viewModel.evaluationType?.let { evaluationType ->
                    // Keep the evaluation type as the default value of the current destination's argument
                    navController?.i()?.let { destination ->
                        val builder = j_2.a_2()
                        builder.a = s0_2.l_2(EvaluationType::class.java)
                        builder.c = evaluationType
                        builder.d = true
                        builder.b = false
                        destination.a("EVALUATION_TYPE", builder.a())
                    }
                }
                // Goes through the evaluationType getter, so it throws if no EVALUATION_TYPE
                // argument is on the current destination at this point.
                viewModel.statePreviousValue(evaluationType)
            }

            is FlowEvent.ErrorEvent -> {
                // The label is null when translations could not be built; the list and button are
                // restored afterwards so the user can act again.
                getView()?.makeSnackbar(
                    translations?.getLabel("common_error_message"),
                    R.color.light_pink,
                    R.color.greyish_brown
                )
                binding?.progressBar?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.btnManualInfoConfirm?.visibility = View.VISIBLE
            }
        }
    }

    internal fun showTalneTec(item: BaseFlowItem?, isVinEdit: Boolean) {
        // In edit mode this pairs the VIN from the arguments with the info title key. Otherwise it
        // pairs the adapter id found for that key, and is null when no item matches.
        val vinSummaryData = when {
            isVinEdit -> vinArgs.manualFlowNavBundle.vinNumber to "vin_manualFlow_info_title"
            else -> adapter.findIdByTranslationKey("vin_manualFlow_info_title")
                ?.run { this to "vin_manualFlow_info_title" }
        }
        // With a null item the params hold currentFlowId "vin_manualFlow_info_title", keys ("",
        // ""), and isFirstVinScreen false, because a null parentTk never equals the key.
        viewModel.dispatchCommand(
            SummaryCommand.GetNextStep(
                EvreVoNextStepParams(
                    userId = navArgs.userId,
                    currentFlowId = item?.parentTk ?: "vin_manualFlow_info_title",
                    currentFlowKeys = item?.run {
                        // A null id or itemTk becomes an empty string. An item with parentTk equal
                        // to the info title key, itemTk "" and a null id is the only case with
                        // isFirstVinScreen true.
                        id.orEmpty() to itemTk.orEmpty()
                    } ?: ("" to ""),
                    isFirstVinScreen = item?.parentTk == "vin_manualFlow_info_title" &&
                        item?.itemTk == "" && item?.id == null,
                    isAlreadySpecified = vinArgs.vinEditEnable,
                    vinSummaryData = vinSummaryData
                )
            )
        )
    }

    internal fun startDalteNixFlow(item: BaseFlowItem?) {
        val intent = Intent(context, DalteNixFlowActivity::class.java)
        // The item is wrapped with the user id in a FlowUiStep, which the activity reads under
        // "extra_flow_item".
        val flowUiStep = FlowUiStep(navArgs.userId, item, false)
        intent.putExtra("extra_flow_item", flowUiStep)
        // The result comes back in onActivityResult with the same request code
        startActivityForResult(intent, 2999)
    }

    /**
     * Only linked items with a non-null next step start the flow activity; any other selection is
     * ignored.
     */
    override fun onItemSelected(item: BaseFlowItem) {
        (item as? BaseFlowItem.FlowLinkedItem)?.next?.run(::startDalteNixFlow)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so a result with no data still calls showTalneTec with a null
        // item and sends the default flow id.
        if (requestCode == 2999) {
            showTalneTec(data?.getParcelableExtra<BaseFlowItem>("vin_flow_result_item"), false)
        }
    }

    override fun onDestroy() {
        // The view model is told to dismiss before the base class tears the fragment down.
        viewModel.dispatchCommand(SummaryCommand.Dismiss)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must know its listener before it is set on the RecyclerView, so selections
        // reach onItemSelected.
        adapter.registerDelegates(this)
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.setupVerticalList(recyclerView.context)
        }
        binding?.btnManualInfoConfirm?.setOnClickListener(DalteNixClickListener(this@EvreVoFragment))
    }

    companion object {
        /**
         * Singles give one SummaryCommandHandler and one TalneTecMapper per container, while
         * factories build a new FlowAdapter and view model on every request.
         */
        val module: Module = module {
            qi0.a_2.a(repositoryModule)

            single {
                SummaryCommandHandler(
                )
            }
            single { TalneTecMapper() }
            factory {
                FlowAdapter()
            }
            factory {
                // Named qualifiers pick the use cases by string, and unnamed get() calls resolve
                // by type; the argument order must match the constructor parameters.
                EvreVoViewModel(
                    get(named("EvreVoUseCase")), get(named("SumbitEcodeUseCase")),
                    get(),
                    get(),
                    get(named("StartInspectionNavSend")), get(named("ResetStepsUseCase")),
                    get(named("SubmitFullEvaluationEcodeUseCase")),
                    get()
                )
            }
        }
    }
}
