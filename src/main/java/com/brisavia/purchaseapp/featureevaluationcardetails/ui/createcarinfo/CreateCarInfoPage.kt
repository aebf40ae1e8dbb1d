package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.base.StateMapper
import app.carinfo3.CarInfoItemsAdapter
import app.carinfo4.CreateCarInfoFragmentArgs
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import car.info.CreateCarInfoDataState
import car.info.CreateCarInfoParams
import car.info.SaveCarInfoParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentCarInfoBinding
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.keepEvaluationType
import dialog.viewBinding
import keyboard.hideKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/*
 * The new inspection's car info page for a full evaluation (nav_new_inspection's show_car_info_fragment), written new from
 * the left-out CreateCarInfoFragment.kt (another rendering: a one-argument BaseMvpFragment, createViewModel,
 * bindingInflate, a button id that fragment_car_info does not have) over this package's built view model and reducer and
 * its module's definitions: it lists the inspection's car info rows, keeps the note on every stop, and its next button
 * saves them confirmed, which sends the start-inspection navigation's result (the inspection, opened on its car details'
 * additional info) that ends the new-inspection activity.
 */
class CreateCarInfoFragment : Fragment(R.layout.fragment_car_info) {

    private val viewModel: CarInfoViewModel by viewModel()
    private val binding by viewBinding(FragmentCarInfoBinding::bind)
    private val args by lazy { CreateCarInfoFragmentArgs.fromBundle(requireArguments()) }
    private val adapter: CarInfoItemsAdapter by inject()
    private val params by lazy { CreateCarInfoParams(userId = args.userId, inspectionId = args.inspectionId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.hideKeyboard()
        viewModel.onModelReady()
        // where the activity reads the evaluation type when the flow ends
        activity?.findNavController(R.id.navHostCarDetailsFragment)?.keepEvaluationType()
        binding?.recyclerView?.adapter = adapter
        viewModel.liveState.observe(viewLifecycleOwner) { state ->
            if (state is CarInfoViewState.SUCCESS) {
                adapter.items = state.list
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.dispatch(CreateCarInfoCommand.GetData(params))
        binding?.nextButton?.setOnClickListener { sendSaveCarInfo(confirmed = true) }
    }

    /** A confirmed save also sends the navigation result to the car details' additional info. */
    private fun sendSaveCarInfo(confirmed: Boolean) {
        viewModel.dispatch(
            CreateCarInfoCommand.SaveData(
                SaveCarInfoParams(confirmed, params, adapter.findFirstTextValue(), R.id.show_car_details, R.id.show_additional_info_fragment)
            )
        )
    }

    override fun onStop() {
        sendSaveCarInfo(false)
        super.onStop()
    }

    companion object {
        val diModule = module {
            viewModel {
                CarInfoViewModel(
                    get<ObservableUseCase<CreateCarInfoParams, CreateCarInfoDataState>>(named("FetchCreateCarInfoUseCase")),
                    get<ExecutorTask<SaveCarInfoParams>>(named("UpdateCreateCarInfoUseCase")),
                    get<ExecutorTask<StartInspectionNavDateState>>(named("StartInspectionNavSend")),
                    get<StateMapper<CreateCarInfoDataState, CarInfoViewState>>(named<DataStateMapper>()),
                    get<CarInfoReducer>()
                )
            }
            factory<StateMapper<CreateCarInfoDataState, CarInfoViewState>>(named<DataStateMapper>()) { DataStateMapper() }
        }
    }
}
