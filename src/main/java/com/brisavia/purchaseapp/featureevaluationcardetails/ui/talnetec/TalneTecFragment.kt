/*
 * Shows a VIN info page for one inspection inside the car details host, and declares the Koin
 * module its parts are resolved from. When the view is created, it records a view event, attaches
 * the car info list and sends ObtainData to the view model, built from the navigation arguments.
 * States from the view model come back through renderViewState, where a success state fills the
 * list and wires the change-vehicle button. The next button records a click and asks the view
 * model to move on with fixed car details parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import app.talnetec.TalneTecTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.base.BaseAnalyticsFragment
import app.base.UiMarker
import bindingdelegate.viewBinding
import talnetec.ui.TalneTecSearchClickListener
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentTalneTecBinding
import app.di.TalneTecModule
import inspection.nav.ManualFlowNavigator
import navargs.EvaluationParams
import navigation.CarDetailsNavigationParams
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.core.context.loadKoinModules
import app.inspection2.CarBodyTypeKeyMapper
import app.vin.VinAnalyticsTracker
import viewext.onClick
import ui.setupVerticalList

class TalneTecFragment : BaseAnalyticsFragment<TalneTecScreenViewModel, UiMarker>(R.layout.fragment_vin_info) {
    companion object {
        /**
         * One reducer and one view state mapper are shared by everything that resolves them from
         * this module, while adapters, interactors, key mappers and label presenters are created
         * fresh on each request.
         */
        val module: Module =
            module {
                loadKoinModules(TalneTecModule.module)
                single { TalneTecStateReducer() }
                viewModel(definition = TalneTecViewModelFactory)
                single { TalneTecViewStateMapper() }

                // The adapter's second constructor value comes from the caller's parameters, such
                // as the fragment's parametersOf(false).
                factory { params -> TalneTecTypeAdapter(get(), params.get()) }
                factory(definition = InteractorFactory)
                factory { CarBodyTypeKeyMapper() }
                factory(definition = LabelPresenterFactory)
            }
    }

    override fun getDurationSection() = analyticsSection

    private val analyticsSection = AnalyticsDurationSection.CD_VIN_INFO

    /**
     * Created on first use without synchronisation, so it is only read from lifecycle callbacks,
     * which run on the main thread.
     */
    private val viewModel: TalneTecScreenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    private val bindingDelegate: FragmentBindingDelegate<FragmentTalneTecBinding> =
        viewBinding(FragmentTalneTecBinding::bind)

    /**
     * Because this is a factory definition, the fragment gets its own adapter, and false becomes
     * that adapter's second constructor argument.
     */
    private val adapter: TalneTecTypeAdapter by inject { parametersOf(false) }
    /**
     * Resolved on first access in onViewCreated, which also forces args, so the navigation
     * arguments must be in place by then.
     */
    private val tracker: VinAnalyticsTracker by inject { parametersOf(args.inspectionId) }

    /**
     * The cast throws if the held arguments are not EvaluationParams.
     */
    private val args: EvaluationParams by lazy { argsHolder().value() as EvaluationParams }

    /**
     * Null when the fragment has no activity; because the value is lazy, whatever the first access
     * finds is kept.
     */
    private val navController by lazy {
        activity?.let { Navigation.findNavController(it, R.id.navHostCarDetailsFragment) }
    }

    /**
     * Built on first access from the nav controller and the argument ids.
     */
    internal val manualFlowNavigator by inject<ManualFlowNavigator> {
        parametersOf(navController, args.userId, args.inspectionId)
    }

    override fun getModel() = viewModel

    /**
     * Initial and Idle draw nothing. A success state fills the list and replaces the change
     * button's click listener; if the binding is gone, the button is left as it was.
     */
    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            TalneTecState.Initial -> {}
            TalneTecState.Idle -> {}
            is TalneTecState.SUCCESS -> {
                adapter.submitCarInfo(viewState.carInfo)
                bindingDelegate.bindingOrNull()?.changeVehicleInspecButton?.setOnClickListener(
                    TalneTecSearchClickListener(
                        viewState,
                        this,
                    ),
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        tracker.trackTalneTecView()
        // bindingOrNull lets each binding step be skipped quietly when no binding exists, instead
        // of throwing.
        bindingDelegate.bindingOrNull()?.rvCarInfo?.apply {
            this.adapter = this@TalneTecFragment.adapter
            setupVerticalList(context)
        }
        // Sent on every view creation, after the list has its adapter, so that a success state has
        // somewhere to render.
        viewModel.executeCommand(TalneTecCommand.ObtainData(args.inspectionId, args.userId))
        bindingDelegate.bindingOrNull()?.btnNext?.onClick {
            tracker.trackNextClick()
            with(args) {
                // The inspection id, the constant 2, the user id, a null and a label key become
                // the next page's parameters.
                viewModel.onNavigate(
                    CarDetailsNavigationParams(
                        this.inspectionId,
                        2,
                        this.userId,
                        null,
                        "car_info_label",
                    ),
                )
            }
        }
    }
}
