/*
 * Shows an inspection's car info in a vertical list and, once data arrives, offers a create button
 * only when a VIN was passed in. Navigation arguments feed the adapter, the manual-flow navigator
 * and the first ObtainData command, and the view model answers through renderViewState. On SUCCESS
 * the fragment writes the view model's evaluation type onto the current nav destination as a
 * default argument, then reads it back into setPrevState, so the write must come first.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.state.BaseMvpFragment
import app.base.sheet.BaseViewModel
import app.binding.viewBinding
import app.ui.compose.setupVerticalList
import app.talnetec.TalneTecTypeAdapter
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentTalneTecBinding
import inspection.nav.ManualFlowNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import talnetec.ui.CreateTalneTecFragmentArgs
import talnetec.ui.CreateTalneTecClickListener
import app.inspection.destinations.ShowCarInfoFragmentDestination
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType

internal class CreateTalneTecFragment : BaseMvpFragment<TalneTecState>(R.layout.fragment_vin_info) {
    private val viewModel by stateViewModel<TalneTecViewModel>()

    private val binding by viewBinding(FragmentTalneTecBinding::bind)

    val args by navArgs<CreateTalneTecFragmentArgs>()

    /**
     * Koin resolves the adapter lazily on first use, passing args.vinEditEnable, so it needs the
     * fragment's arguments to be set by then.
     */
    private val talneTecAdapter by inject<TalneTecTypeAdapter> { parametersOf(args.vinEditEnable) }

    /**
     * Looks up the nav host in the hosting activity on first access; the result, including null
     * when no activity is attached, is cached for the fragment's life.
     */
    private val navController: NavController? by lazy {
        activity?.findNavController(R.id.navHostCarDetailsFragment)
    }

    /**
     * Receives whatever navController held when first read, which may be null, together with the
     * user and inspection IDs.
     */
    internal val manualFlowNavigator by inject<ManualFlowNavigator> {
        parametersOf(navController, args.userId, args.inspectionId)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    /** The create button's navigation: the manual entry with the page's VIN, as its click listener opens it. */
    private fun ManualFlowNavigator.navigateToCreateTalneTec(vinNumber: String, inspectionSourceType: InspectionSourceType) =
        CreateTalneTecClickListener(this@CreateTalneTecFragment, inspectionSourceType).onClick(requireView())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerViewCarInfo?.apply {
            adapter = talneTecAdapter
            setupVerticalList(context)
        }
        // Asks for the data once per view creation; results come back through renderViewState.
        viewModel.dispatch(TalneTecCommand.ObtainData(args.inspectionId, args.userId))
        binding?.switchTalneTec?.setOnClickListener {
            // Opens the car info destination with the same inspection and user IDs; with no nav
            // controller the click does nothing.
            ShowCarInfoFragmentDestination(args.inspectionId, args.userId).let { navController?.navigate(it.destinationId, it.arguments) }
        }
    }

    override fun renderViewState(viewState: TalneTecState) {
        when (viewState) {
            is TalneTecState.SUCCESS -> {
                talneTecAdapter.submitCarInfo(viewState.carInfo)
                val inspectionSourceType = viewState.inspectionSourceType
                // An empty VIN hides the button, so the create flow is reachable only when the
                // caller supplied a VIN.
                if (args.vinNumber.isEmpty()) {
                    binding?.fabCreateTalneTec?.visibility = View.GONE
                } else {
                    binding?.fabCreateTalneTec?.visibility = View.VISIBLE
                    binding?.fabCreateTalneTec?.setOnClickListener {
                        manualFlowNavigator.navigateToCreateTalneTec(args.vinNumber, inspectionSourceType)
                    }
                }
                // Store the evaluation type as a default argument of the current destination
                viewModel.evaluationType?.let { evaluationType ->
                    navController?.currentDestination?.addArgument(
                        "EVALUATION_TYPE",
                        NavArgument.Builder()
                            .setType(NavType.ParcelableType(EvaluationType::class.java))
                            .setDefaultValue(evaluationType)
                            .setIsNullable(false)
                            .build()
                    )
                }
                // Throws when neither this pass nor an earlier SUCCESS stored an evaluation type,
                // or when there is no current destination; for example, a null evaluationType on
                // the first SUCCESS ends here.
                viewModel.setPrevState(
                    navController?.currentDestination?.arguments?.get("EVALUATION_TYPE")?.defaultValue as? EvaluationType
                        ?: throw IllegalStateException("missing evaluationType in nav graph")
                )
            }
            // These states change nothing, so the list keeps its last content.
            TalneTecState.Idle,
            TalneTecState.Initial,
            -> {
            }
        }
    }

    companion object {
        val talneTecModule = module {
            // Registered as a factory, so each injection builds a new view model.
            factory(definition = TalneTecViewModelFactory)
        }
    }
}
