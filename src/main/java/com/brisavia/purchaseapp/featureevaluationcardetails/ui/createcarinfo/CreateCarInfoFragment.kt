/*
 * Shows the car info items in a list and saves the first text value entered through it. On view
 * creation it asks the view model to load items, and SUCCESS states refill the adapter. The button
 * saves with confirmation, which also sends the navigation result, and every onStop saves the same
 * data unconfirmed. The companion Koin module builds the view model from qualified use cases, the
 * mapper and the reducer.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.base.state.BaseMvpFragment
import app.base.sheet.BaseViewModel
import app.base.StateMapper
import car.info.CreateCarInfoDataState
import car.info.CreateCarInfoParams
import car.info.SaveCarInfoParams
import app.carinfo3.CarInfoItemsAdapter
import app.carinfo4.CreateCarInfoFragmentArgs
import clicks.bindClick
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentCarInfoBinding
import app.di.AppModule
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import modules.install
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.util2.hideKeyboard
import viewbinding.bindingInflate

class CreateCarInfoFragment : BaseMvpFragment<CarInfoViewState>(R.layout.fragment_car_info) {

    private val viewModel: CarInfoViewModel by viewModel()
    private val binding = bindingInflate(FragmentCarInfoBinding::bind)
    private val args : CreateCarInfoFragmentArgs by navArgs()
    private val adapter: CarInfoItemsAdapter by inject()
    /**
     * Built on first use from the inspection and user ids in the navigation arguments, then reused
     * by the load and by every save.
     */
    private val params by lazy { CreateCarInfoParams(inspectionId = args.inspectionId, userId = args.userId) }
    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * IdleState and DoneState leave the list as it is; only SUCCESS replaces the adapter's items.
     */
    override fun renderViewState(viewState: CarInfoViewState) {
        when (viewState) {
            is CarInfoViewState.IdleState -> Unit
            is CarInfoViewState.DoneState -> Unit
            is CarInfoViewState.SUCCESS -> adapter.submitList(viewState.list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard(view)
        // Dispatched on every view creation, so returning to this screen reloads the items.
        viewModel.dispatch(CreateCarInfoCommand.GetData(params))
        binding.get()?.apply {

            button?.bindClick {
                sendSaveCarInfo(confirmed = true)
            }
        }
        binding.get()?.recyclerView?.let{
            it.adapter = adapter

        }
    }

    private fun sendSaveCarInfo(confirmed: Boolean){
        // The reducer forwards the two destination ids as navigation targets only when confirmed
        // is true; the text value is read from the adapter at call time.
        viewModel.dispatch(
            CreateCarInfoCommand.SaveData(
                SaveCarInfoParams(
                    confirmed = confirmed,
                    params,
                    adapter.findFirstTextValue(),
                    R.id.show_car_details,
                    R.id.show_additional_info_fragment,
                )
            )
        )
    }

    override fun onStop() {
        // Saving before super.onStop stores the current text without navigating whenever the
        // screen stops.
        sendSaveCarInfo(false)
        super.onStop()
    }
    companion object {
        // Koin module that provides the view model of this screen
        val diModule = module {
            install(AppModule.koinModule)
            viewModel {
                // Each use case is looked up by its string qualifier.
                val fetchUseCase = get<ObservableUseCase<CreateCarInfoParams, CreateCarInfoDataState>>(
                    named("FetchCreateCarInfoUseCase")
                )
                val updateUseCase = get<ExecutorTask<SaveCarInfoParams>>(
                    named("UpdateCreateCarInfoUseCase")
                )
                val sendActionResultUseCase = get<ExecutorTask<StartInspectionNavDateState>>(
                    named("StartInspectionNavSend")
                )

                // Qualified by the DataStateMapper type, matching the factory below.
                val dataStateMapper = get<StateMapper<CreateCarInfoDataState, CarInfoViewState>>(
                    named<DataStateMapper>()
                )
                val stateReducer = get<CarInfoReducer>()
                CarInfoViewModel(
                    fetchUseCase,
                    updateUseCase,
                    sendActionResultUseCase,
                    dataStateMapper,
                    stateReducer
                )
            }
            // A factory gives a fresh DataStateMapper each time the view model is built.
            factory<StateMapper<CreateCarInfoDataState, CarInfoViewState>>(named<DataStateMapper>()) { DataStateMapper() }
        }
    }

}
