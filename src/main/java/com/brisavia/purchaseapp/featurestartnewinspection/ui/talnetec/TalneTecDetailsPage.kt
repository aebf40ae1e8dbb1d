package com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.inspection.destinations.ShowPiCarInfoFragmentDestination
import app.talnetec.ui.TalneTecAdapter
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.OverviewTalneTecViewModel
import com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.TalneTecState
import com.brisavia.purchaseapp.featurestartnewinspection.databinding.FragmentVinInfoPiBinding
import dialog.viewBinding
import keyboard.hideKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import talnetec.TalneTecDetailsParams

/*
 * The new inspection's VIN info page for a price indicator (nav_new_inspection's show_pi_vin_info_fragment), written
 * new from the left-out TalneTecDetailsFragment.kt and its view model, state and mapper (another rendering: a base
 * class of another shape, vindata's states, which stand nowhere): it shows the car details stored for the inspection
 * that the VIN page made, through the PI car information's VIN info view model over the same details, and its confirm
 * goes on to the car info page. The edit button's listener (carinfo.EditClickListener) stands nowhere.
 */
class TalneTecDetailsFragment : Fragment(R.layout.fragment_vin_info_pi) {

    private val viewModel: OverviewTalneTecViewModel by viewModel()
    private val binding by viewBinding(FragmentVinInfoPiBinding::bind)
    val adapter: TalneTecAdapter by inject()
    private val inspectionId by lazy { requireArguments().getInt("inspectionId") }
    private val userId by lazy { requireArguments().getLong("userId") }
    private val navController by lazy { activity?.let { Navigation.findNavController(it, R.id.navHostCarDetailsFragment) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the VIN page's keyboard
        view.hideKeyboard()
        binding?.confirmButton?.setOnClickListener {
            // by id: the navigation library's own navigate(route) would take the destination for a serializable route
            val carInfo = ShowPiCarInfoFragmentDestination(inspectionId, userId, requireArguments().getBoolean("isDalteNixFlow"))
            navController?.navigate(carInfo.destinationId, carInfo.arguments)
        }
        binding?.carInfoItems?.adapter = adapter
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            if (state is TalneTecState.Success) {
                adapter.items = state.items
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.obtainData(TalneTecDetailsParams(userId, inspectionId))
    }
}
