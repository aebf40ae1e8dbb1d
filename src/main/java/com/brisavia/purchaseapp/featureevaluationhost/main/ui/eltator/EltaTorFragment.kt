/*
 * Runs a bottom-sheet dialog that shows a VIN status and sends the user's choice back to the
 * caller. show() packs every input into the arguments Bundle and registers a ResultCallback under
 * the "duplicate_vin" key before showing the sheet. onCreateView reads those arguments, starts a
 * stock-number lookup unless the inspection id is 0, and hosts the Compose content. The view
 * model's state flow drives renderViewState. A choice goes back through reportResult as the enum
 * name. The tracker is built by the Koin factory from the same Bundle, so the argument keys must
 * match on both sides.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

import analytics2.EventSender
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.base.BaseSheetDialogFragment
import app.eltator.ConsumerAdapter
import app.eltator.EltaTorSubmitAction
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.createComposeView
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import app.inspection.ui.bundleParametersOf
import eltator.EltaTorTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.dsl.module
import lanvilia.TranslationsWrapper

class EltaTorFragment : BaseSheetDialogFragment() {

    /**
     * The Koin inject delegate resolves lazily, so the factory reads the arguments only on first
     * access and later accesses reuse that same tracker.
     */
    val viewState: EltaTorTracker by inject { bundleParametersOf(arguments) }

    internal val viewModel by viewModel<EltaTorViewModel>()

    private val tl: TranslationsWrapper by inject()

    /**
     * Runs on back press or outside touch. Unlike CancelHandler, it does not call dismissSheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        reportResult(EltaTorChoice.CANCELLED)
        viewState.trackDismissal()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        collectInViewLifecycle(viewModel.stateFlow, ::renderViewState)
        // show() always sets the arguments; a fragment created any other way fails here with
        // IllegalStateException.
        val args = arguments ?: error("No arguments")
        val isMsiApp: Boolean = args.getBoolean("is_msi_app")
        val data = args.getSerializable("car_info_data") as? CarInfoData
        val vinStatus = args.getString("vin_status")
        // Matches vin_status by exact enum name, so "WARNING" gives WARNING; a missing or unknown
        // value throws.
        val eltaTorStatus = EltaTorStatus.values().firstOrNull {it.name == vinStatus}
            ?: error("")
        val isSubmitFlow : Boolean = args.getBoolean("is_submit_flow")
        // getInt yields 0 when the key is absent, which matches show()'s default meaning "no
        // inspection".
        val inspectionId : Int = args.getInt("inspection_id")
        val isContinueEnabled : Boolean = args.getBoolean("is_continue_enabled")

        // With no inspection there is nothing to look up, so the view model is told directly.
        // Otherwise the use case result reaches the view model through EltaTorSubmitAction.
        if(inspectionId == 0) {
            viewModel.dispatch(NoInspectionAction)
        } else {
            viewModel.getStockNumberUseCase.execute(inspectionId)
                .subscribe(
                    ConsumerAdapter(EltaTorSubmitAction(viewModel))
                )
        }
        return createComposeView(tl) {
            Surface {
                EltaTorContent(isMsiApp,data, eltaTorStatus,isSubmitFlow, isContinueEnabled, this@EltaTorFragment)
            }
        }
    }

    private fun renderViewState(viewState: EltaTorState) {
        when (viewState) {
            // The initial state draws nothing and sends no screen-view event.
            EltaTorState.InitialState -> return
            is EltaTorState.StockNumber -> {
                arguments?.let {
                    // Writes stock_number into the arguments before trackScreenView. A tracker
                    // first resolved at that call is then built with the stock number.
                    synchronized(it) {
                        it.putString("stock_number",viewState.stockNumber)
                    }
                }
                this.viewState.trackScreenView()
            }
        }
    }

    /**
     * ResultCallback, registered by show() on the same FragmentManager, turns the "result" string
     * back into an EltaTorChoice.
     */
    fun reportResult(choice: EltaTorChoice) {
        setFragmentResult("duplicate_vin", bundleOf("result" to choice.name))
    }

    /**
     * Choices travel as their name strings, so the constant names are what ResultCallback matches
     * on.
     */
    enum class EltaTorChoice {
        CREATE_NEW, VIEW_EXISTING, CANCELLED
    }

    /** The choice, under the name the new inspection's VIN pages' listeners take it by. */
    typealias Choice = EltaTorChoice

    /** The choice listener, under the name the new inspection's VIN pages' listeners implement. */
    typealias Listener = EltaTorChoiceCallback

    /** The choice, under the name the price indicator VIN page's listener takes it by. */
    typealias Result2 = EltaTorChoice

    interface EltaTorChoiceCallback {
        fun onResult(choice: EltaTorChoice)
    }

    /**
     * A status travels as its name in "vin_status" and is parsed back both in onCreateView and in
     * the tracker factory.
     */
    enum class EltaTorStatus {
        NO_DUPLICATE, ALLOWED, WARNING, BLOCKED,NO_VIN_FOUND
    }

    companion object {
        val koinModule = module {
            // The Bundle comes from the fragment's arguments. A missing vin_number or stock_number
            // becomes "", but an unknown vin_status throws.
            factory<EltaTorTracker> { (args: Bundle) ->
                val tracker: EventSender = get()
                val carInfoData = args.getSerializable("car_info_data") as? CarInfoData
                val isMsiApp = args.getBoolean("is_msi_app")
                val isLicensePlateFlow = args.getBoolean("is_license_plate_flow")
                val isSubmitFlow = args.getBoolean("is_submit_flow")
                val vinStatus = args.getString("vin_status")
                val eltaTorStatus = EltaTorStatus.values().firstOrNull {it.name == vinStatus}
                    ?: error("")
                EltaTorTracker(
                    tracker = tracker,
                    carInfoData = carInfoData,
                    isMsiApp =
                        isMsiApp,
                    isLicensePlateFlow = isLicensePlateFlow,
                    isSubmitFlow = isSubmitFlow,
                    vinStatus = eltaTorStatus,
                    vinNumber = args.getString("vin_number") ?: "",
                    stockNumber = args.getString("stock_number") ?: "",
                )
            }

            viewModel<EltaTorViewModel> {
                EltaTorViewModel(get())
            }
        }

        /**
         * The result listener is set through parentFragment's parentFragmentManager, the same
         * manager that hosts the sheet. That manager is where reportResult posts, so the two sides
         * meet.
         */
        fun show(
            parentFragment: Fragment,
            isMsiApp: Boolean = true,
            data: CarInfoData?,
            isSubmitFlow: Boolean = false,
            isLicensePlateFlow: Boolean = false,
            vinNumber : String,
            inspectionId : Int = 0,
            eltaTorStatus : EltaTorStatus = EltaTorStatus.ALLOWED,
            isContinueEnabled : Boolean,
            listener: EltaTorChoiceCallback,
        ) {
            // A FragmentManager keeps one listener per key, so each call replaces any earlier
            // listener.
            parentFragment.setFragmentResultListener("duplicate_vin", ResultCallback(listener))
            EltaTorFragment().apply {
                // is_license_plate_flow and vin_number are read only by the tracker factory.
                // stock_number is added later by renderViewState.
                arguments = bundleOf(
                    "is_msi_app" to isMsiApp,
                    "car_info_data" to data,
                    "is_license_plate_flow" to isLicensePlateFlow,
                        "vin_status" to eltaTorStatus.name,
                    "is_submit_flow" to isSubmitFlow,
                    "vin_number" to vinNumber,
                    "inspection_id" to inspectionId,
                    "is_continue_enabled" to isContinueEnabled
                )
            }.showNow(parentFragment.parentFragmentManager, "DUPLICATE_VIN")
        }
    }
}
