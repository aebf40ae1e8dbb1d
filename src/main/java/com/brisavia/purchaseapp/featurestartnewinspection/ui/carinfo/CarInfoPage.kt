package com.brisavia.purchaseapp.featurestartnewinspection.ui.carinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.carinfo.adapter.CarInfoAdapterDelegates
import app.carinfo2.CarInfoItem
import app.carinfo2.SaveCarInfoParams
import app.domain.ExecutorTask
import carinfo.CarInfoParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo.CarInfoState
import com.brisavia.purchaseapp.featurestartnewinspection.databinding.FragmentCarInfoPiBinding
import dialog.viewBinding
import keyboard.hideKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo.CarInfoViewModel as PiCarInfoViewModel

/*
 * The new inspection's car info page for a price indicator (nav_new_inspection's show_pi_car_info_fragment), written
 * new from the left-out CarInfoFragment.kt and CarInfoViewModel.kt (another rendering: a base class of another shape,
 * app.tab.PITab and app.di4's PI use cases, which stand nowhere or are out): it shows the inspection's car info rows
 * through the PI car information's car info view model over the same rows, keeps the note on every stop, and its
 * confirm saves the rows as confirmed and ends the flow with the inspection (the start-inspection navigation's send,
 * which the activity turns into its result).
 */
class CarInfoFragment : Fragment(R.layout.fragment_car_info_pi) {

    private val viewModel: PiCarInfoViewModel by viewModel()
    private val sendActionResultUseCase: ExecutorTask<StartInspectionNavDateState> by inject(named("StartInspectionNavSend"))
    internal val adapter: CarInfoAdapterDelegates by inject()
    private val binding by viewBinding(FragmentCarInfoPiBinding::bind)
    private val params by lazy { CarInfoParams(requireArguments().getInt("inspectionId"), requireArguments().getLong("userId")) }

    private fun updateCarInfo(confirmed: Boolean) {
        // the note of the first edit row
        val note = adapter.items?.filterIsInstance<CarInfoItem.CarInfoEditItem>()?.firstOrNull()?.value
        viewModel.updateUseCase.execute(SaveCarInfoParams(confirmed, params, note))
    }

    override fun onStop() {
        updateCarInfo(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.hideKeyboard()
        binding?.confirmButton?.setOnClickListener {
            updateCarInfo(true)
            sendActionResultUseCase.execute(StartInspectionNavDateState(params.inspectionId, 101))
        }
        binding?.carInfoItems?.adapter = adapter
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            if (state is CarInfoState.Success) {
                adapter.items = state.list
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.obtainData(params)
    }
}
