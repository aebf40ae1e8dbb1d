package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.inspection.destinations.ShowCarInfoFragmentDestination
import app.talnetec.TalneTecTypeAdapter
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentTalneTecBinding
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.keepEvaluationType
import dialog.viewBinding
import inspection.nav.ManualFlowNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import talnetec.ui.CreateTalneTecFragmentArgs
import ui.setupVerticalList

/*
 * The new inspection's VIN info page for a full evaluation (nav_new_inspection's show_vin_info_fragment), written new from
 * the left-out CreateTalneTecFragment.kt (another rendering: a one-argument BaseMvpFragment, provideViewModel, binding ids
 * that fragment_vin_info does not have) over the car details' built VIN info view model, adapter and layout: it lists the
 * car that the VIN page's submit stored for the inspection; its change button opens the manual entry with the VIN (as the
 * left-out CreateTalneTecClickListener does) and its next button the car info page (the left-out SwitchClickListener's
 * first case).
 */
internal class CreateTalneTecFragment : Fragment(R.layout.fragment_vin_info) {

    private val viewModel: TalneTecViewModel by viewModel()
    private val binding by viewBinding(FragmentTalneTecBinding::bind)
    val args by lazy { CreateTalneTecFragmentArgs.fromBundle(requireArguments()) }
    private val talneTecAdapter: TalneTecTypeAdapter by inject { parametersOf(args.vinEditEnable) }
    val navController: NavController? by lazy { activity?.findNavController(R.id.navHostCarDetailsFragment) }
    val manualFlowNavigator: ManualFlowNavigator by inject { parametersOf(navController, args.userId, args.inspectionId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onModelReady()
        navController?.keepEvaluationType()
        binding?.rvCarInfo?.apply {
            adapter = talneTecAdapter
            setupVerticalList(context)
        }
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            if (state is TalneTecState.SUCCESS) {
                talneTecAdapter.submitCarInfo(state.carInfo)
                // no VIN, no manual entry
                binding?.changeVehicleInspecButton?.visibility = if (args.vinNumber.isEmpty()) View.GONE else View.VISIBLE
                binding?.changeVehicleInspecButton?.setOnClickListener {
                    manualFlowNavigator.navigateToTalneTec(
                        state.inspectionSourceType, args.vinNumber, isEditable = args.vinEditEnable, licensePlateNumber = args.licensePlateNumber
                    )
                }
            }
        }
        viewModel.executeCommand(TalneTecCommand.ObtainData(args.inspectionId, args.userId))
        binding?.btnNext?.setOnClickListener {
            val carInfo = ShowCarInfoFragmentDestination(args.inspectionId, args.userId)
            navController?.navigate(carInfo.destinationId, carInfo.arguments)
        }
    }
}
