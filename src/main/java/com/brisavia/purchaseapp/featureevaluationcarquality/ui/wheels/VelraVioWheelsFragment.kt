/*
 * Shows the wheels of one inspection, either as the installed wheels or as an extra set, depending
 * on the screenType navigation argument. The view model drives the screen through WheelsState.
 * Loading requests the wheels, Success and ValidationError fill the adapter, Empty shows the
 * extra-set prompt, and Idle logs a confirm event and moves on. Wheel edits come back through
 * onActivityResult or handleUpdateWheels and are sent to the view model as commands. onStop saves
 * the adapter's wheels while the list is shown, and onCreate must set sectionKey before the
 * duration counter is first resolved.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.analytics.AnalyticsDurationCounterParams
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseMvpFragment
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import com.brisavia.purchaseapp.commonui.navigation.args.WheelsNavigationType
import com.brisavia.purchaseapp.featureflowmanager.api.models.FlowModel
import databinding.FragmentCarQualityWheelsBinding
import app.dordetix.TiresAndBrakesDordeTix
import modules.install
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import lanvilia.TranslationsWrapper
import translationmodule.Translations6
import translations.wheelsTranslations
import ui.bind
import ui.makeSnackbar
import viewbinding.viewBinding
import app.wheel2.Wheel
import app.wheel2.WheelPayload
import app.wheels2.VelraVioWheelsFragmentArgs
import app.wheels2.InspectionTracker
import wheels.Translations5
import app.wheels2.WheelActionListeners
import app.wheels2.WheelHeaderDelegate
import app.wheels2.WheelsContinueAction
import app.wheels2.WheelsPrimaryActionHandler
import app.wheels2.WheelsSelectionHandler
import app.wheels2.WheelsSkipClickHandler

class VelraVioWheelsFragment : BaseMvpFragment<WheelsViewModel, UiMarker>(R.layout.fragment_car_quality_wheels) {

    val viewModel: CameraArguments by viewModel()
    private val binding by viewBinding(FragmentCarQualityWheelsBinding::bind)
    private val flowManager by inject<Translations5>()
    /**
     * Resolved on first use with the inspection id from inspectionParams, so it must not be read
     * before the session can supply evaluation params.
     */
    internal val analyticsHelper by inject<InspectionTracker> { parametersOf(inspectionParams.inspectionId) }
    internal val wheelsAdapter = AuctionRunningAction()
    private val navArgs by navArgs<VelraVioWheelsFragmentArgs>()
    /**
     * Read lazily once, so every later use in this fragment sees the same evaluation params.
     */
    private val inspectionParams by lazy { session.getEvaluationParams() }
    private val screenType by lazy { navArgs.screenType }
    private val translations by lazy { requireContext().wheelsTranslations }
    private val labelTranslations by inject<TranslationsWrapper>()

    /**
     * The injection parameters of durationCounter read this, so it has to be assigned before
     * durationCounter is first touched; onCreate does both in that order.
     */
    lateinit var sectionKey: AnalyticsDurationSection

    /**
     * True only when the navigation argument is EXTRA_SET; this picks the fetch flag, analytics
     * names, header row, navigation target and save flag below.
     */
    val isExtraSet get() = screenType == WheelsNavigationType.EXTRA_SET

    /**
     * The property getter already compiles to isExtraSet() on the JVM, so without this rename the
     * function would clash with it.
     */
    @JvmName("isExtraSetScreen")
    fun isExtraSet() = isExtraSet

    val inspectionData get() = inspectionParams

    override fun getModel() = viewModel

    private val durationCounter by inject<AnalyticsDurationCounterExecutor> {
        parametersOf(AnalyticsDurationCounterParams(session.getEvaluationParams().inspectionId, sectionKey))
    }

    /**
     * A single scroller is created lazily and reused, and its targetPosition is reset before each
     * smooth scroll.
     */
    private val scrollListener by lazy { WheelsLayoutManager(requireContext()) }

    /**
     * Each getter builds a new handler wrapping this fragment on every read, so no handler is
     * shared between reads.
     */
    private val WheelActionListeners = object : WheelActionListeners {
        override val wheelHandler: com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelHandler get() {
            return com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelHandler(this@VelraVioWheelsFragment)
        }

        override val wheelSelectionListener: com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelSelectionListener get() {
            return com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelSelectionListener(this@VelraVioWheelsFragment)
        }

        override val wheelRemovedListener: com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelRemoveClickListener get() {
            return com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelRemoveClickListener(this@VelraVioWheelsFragment)
        }

        override val wheelDetailsListener: com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelDetailClickListener get() {
            return com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelDetailClickListener(this@VelraVioWheelsFragment)
        }
    }

    fun handleUpdateWheels(payload: WheelPayload) {
        viewModel.handleCommand(
            WheelsCommand.UpdateWheelDot(
                payload
            )
        )
    }

    override fun renderViewState(viewState: UiMarker) {
        // A UiMarker that is not a WheelsState makes this cast throw.
        when (val state = viewState as WheelsState) {
            WheelsState.Loading -> {
                // The two branches differ only in the third GetWheels argument, which is the
                // extra-set flag.
                if (isExtraSet) {
                    viewModel.handleCommand(WheelsCommand.GetWheels(inspectionParams.inspectionId, inspectionParams.userId, true))
                } else {
                    viewModel.handleCommand(WheelsCommand.GetWheels(inspectionParams.inspectionId, inspectionParams.userId, false))
                }
            }
            WheelsState.Ready -> { /** no-op **/
            }
            // With no wheels the list and confirm button are hidden and the set views are shown;
            // their add-extra-set and skip buttons are bound in onViewCreated.
            WheelsState.Empty -> {
                binding?.apply {
                    progressBar.isVisible = false
                    btnConfirm.isVisible = false
                    wheelsSetViews.root.isVisible = true
                    rvWheels.isVisible = false
                }
            }
            WheelsState.Closed -> {
                // If translations is null, a null label is passed to the snackbar.
                val label = translations?.getLabel("tiresAndBrakes_TiresDuplicatedMessage_title")
                view?.let {
                    makeSnackbar(it, label, R.color.wheel_message_background, R.color.viridian)
                }
            }
            is WheelsState.Success -> {
                showWheels(state.wheels)
            }
            // Idle is handled as the confirm outcome: the event name and duration section follow
            // the mode, and then the extra set returns to host car status while installed wheels
            // go to a destination keyed by inspection and user ids.
            WheelsState.Idle -> {
                if (isExtraSet) {
                    analyticsHelper.track(
                        "TiresAndBrakes_ExtraWheels_ConfirmClick",
                        hashMapOf(
                            "inspection_id" to analyticsHelper.inspectionId,
                            "duration" to AnalyticsDurationSection.TB_EXTRA_WHEELS.name
                        )
                    )
                } else {
                    analyticsHelper.track(
                        "TiresAndBrakes_Wheels_ConfirmClick",
                        hashMapOf(
                            "inspection_id" to analyticsHelper.inspectionId,
                            "duration" to AnalyticsDurationSection.TB_WHEELS.name
                        )
                    )
                }
                if (isExtraSet) {
                    viewModel.navigateToHostCarStatus()
                } else {
                    val navParams = TiresAndBrakesDordeTix(
                        inspectionParams.inspectionId,
                        inspectionParams.userId,
                        labelKey = "tiresAndBrakes_installed_wheels_title"
                    )
                    viewModel.navigateToDestination(navParams)
                }
            }
            is WheelsState.ValidationError -> {
                // The snackbar is only shown while the fragment still has a view.
                view?.let {
                    val text = labelTranslations.getLabelByName(state.labelName)
                    makeSnackbar(
                        it,
                        text,
                        R.color.light_pink,
                        R.color.greyish_brown
                    )?.k()
                }
                // The wheels are redrawn so the failing fields become visible.
                showWheels(state.wheels)
                // Ready is handed back through ListNode after the error has been shown; Ready
                // renders nothing here.
                viewModel.handleCommand(WheelsCommand.ListNode(WheelsState.Ready))

                // A wheel with a null validationResult counts as valid; when no wheel fails, the
                // result is -1 and no scroll happens.
                val errorIndex = state.wheels.indexOfFirst {
                    it.validationResult?.isAllAnnotatedFieldsValid == false
                }

                if (errorIndex >= 0) {
                    (binding?.rvWheels?.layoutManager as? LinearLayoutManager)
                        ?.apply {
                            // Example: the third wheel fails, giving errorIndex 2; in extra-set
                            // mode the target becomes 3 because of the leading header item.
                            scrollListener.targetPosition = errorIndex
                            // The extra set's header row sits ahead of the wheels in the adapter.
                            if (isExtraSet) scrollListener.targetPosition += 1
                            startSmoothScroll(scrollListener)
                        }

                }
            }
        }
    }

    /**
     * The list views are switched on before the adapter is filled, and the empty-set views are
     * hidden.
     */
    private fun showWheels(wheelItems: List<Wheel>) {
        binding?.apply {
            wheelsSetViews.root.isVisible = false
            progressBar.isVisible = false
            btnConfirm.isVisible = true
            rvWheels.isVisible = true
        }
        // Example: three wheels in extra-set mode become [Idle, W1, W2, W3], four adapter items;
        // in installed mode there are just the three wheel items.
        val adapterList = wheelItems.map { WheelsItemState.WheelItem(it) }.run {
            if (isExtraSet) {
                listOf(WheelsItemState.Idle) + this
            } else {
                this
            }

        }
        wheelsAdapter.setItems(adapterList)
        // The whole list is refreshed every time instead of using per-item change notifications.
        wheelsAdapter.notifyDataSetChanged()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Answers of the wheel flow come back as a list of flow models
        if (requestCode == 5325) {
            if (resultCode == 101) {
                data?.extras?.apply {
                    val result = getSerializable("data") as ArrayList<FlowModel>
                    if (result.isNotEmpty()) {
                        // If the flow models map to no payload, nothing is sent to the view model.
                        val payload = flowManager.mapToWheelPayload(result)
                        payload?.also {
                            // The mode flag goes with the payload so the update is applied to the
                            // matching set.
                            viewModel.updateWheel(WheelsCommand.UpdateWheel(it, isExtraSet))
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the counter is registered on the next line, because resolving
        // durationCounter reads sectionKey.
        sectionKey = when (isExtraSet) {
            true -> AnalyticsDurationSection.TB_EXTRA_WHEELS
            false -> AnalyticsDurationSection.TB_WHEELS
        }
        lifecycle.a(durationCounter)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here before
        // the view is torn down.
        binding?.rvWheels?.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        // A save happens only while the list is visible, that is after Success or ValidationError;
        // in the Loading or Empty layouts nothing is saved.
        if (binding?.rvWheels?.isVisible == true) {
            viewModel.handleCommand(
                WheelsCommand.SaveWheels(
                    inspectionId = inspectionParams.inspectionId,
                    userId = inspectionParams.userId,
                    areExtraWheelRequested = isExtraSet,
                    wheelsList = wheelsAdapter.wheelsList()
                )
            )
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is told to refresh only when the view is being restored from saved state.
        viewModel.needsRefresh = savedInstanceState != null
        when (isExtraSet) {
            true -> {
                analyticsHelper.track(
                    "TiresAndBrakes_ExtraSetOFWheelsView",
                    hashMapOf(
                        "inspection_id" to analyticsHelper.inspectionId
                    )
                )
            }
            false -> {
                analyticsHelper.track(
                    "TiresAndBrakes_InstalledWheelsView",
                    hashMapOf(
                        "inspection_id" to analyticsHelper.inspectionId
                    )
                )
            }
        }
        // Wheel rows and the header row get their own delegates; the wheel delegate receives the
        // listener set above and the mode flag.
        wheelsAdapter.delegatesManager
            .addDelegate(LicensePlateState(wheelActionListeners = WheelActionListeners, isExtraSet = isExtraSet))
            .addDelegate(
                WheelHeaderDelegate(
                    WheelsContinueAction(this@VelraVioWheelsFragment)
                )
            )
        binding?.rvWheels?.apply {
            // A LinearLayoutManager is required, because ValidationError casts to it to run the
            // smooth scroll.
            layoutManager = LinearLayoutManager(context)
            adapter = wheelsAdapter
        }
        binding?.apply {
            // Each button gets a handler object that wraps this fragment.
            btnConfirm.bind(WheelsSelectionHandler(this@VelraVioWheelsFragment))
            wheelsSetViews.btnAddExtraSet.bind(WheelsPrimaryActionHandler(this@VelraVioWheelsFragment))
            wheelsSetViews.btnSkipAndNext.bind(WheelsSkipClickHandler(this@VelraVioWheelsFragment))
        }
    }

    companion object {
        /** Sends a wheel's typed DOT to the fragment's view model. */
        fun updateWheel(fragment: VelraVioWheelsFragment, payload: WheelPayload) = fragment.handleUpdateWheels(payload)

        /**
         * Koin module for this screen; each factory definition produces a new instance for every
         * injection.
         */
        val velraVioWheelsModule = module {
            install(Translations6.translationModule)
            factoryOf(::CarDetailsConfirmFactory)
            factoryOf(::Translations5)
            factoryOf(::AcceptTopBidAction)
            factory(definition = InspectionTrackerFactory)
            factory(definition = WheelsViewModelFactory)
        }
    }
}
