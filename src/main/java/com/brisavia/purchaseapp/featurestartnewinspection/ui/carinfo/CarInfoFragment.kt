/*
 * Shows the car info list for one inspection and saves the edited value back. The user and
 * inspection ids come from the navigation arguments. onViewCreated binds the adapter and asks the
 * view model to load. The view model maps the loaded data to SUCCESS, and renderViewState hands
 * that list to the adapter. The confirm button saves with the stay flag set, then looks up the PI
 * tab in the view model's scope before sending the navigation state. Stopping the fragment saves
 * again with the flag cleared.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.carinfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base.pi.BaseMvpFragment
import app.base.pi.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.carinfo.CarInfoDataState
import app.carinfo.CarInfoItem
import app.carinfo.CarInfoParams
import app.carinfo.SaveCarInfoParams
import app.ui.bindClick
import app.util.hideKeyboard
import app.view.viewBinding
import carinfo.delegates.CarInfoAdapterDelegates
import carinfo.delegates.CarInfoFragmentArgs
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.featurestartnewinspection.databinding.FragmentCarInfoPiBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

class CarInfoFragment : BaseMvpFragment(R.layout.fragment_car_info_pi) {

    private val args by navArgs<CarInfoFragmentArgs>()

    /**
     * Built lazily, so the navigation arguments are read on first use rather than while the
     * fragment is constructed.
     */
    private val params by lazy {
        CarInfoParams(args.userId, args.inspectionId)
    }

    private val viewModel: CarInfoViewModel by viewModel()

    val adapter by inject<CarInfoAdapterDelegates>()

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * get() can yield null, so every use below goes through safe calls.
     */
    private val binding = viewBinding(FragmentCarInfoPiBinding::bind)

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            CarInfoViewState.Initial -> {
            }
            is CarInfoViewState.SUCCESS -> {
                // Replaces the whole list and redraws every row, with no diffing.
                adapter.items = viewState.list
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun updateCarInfo(isStay: Boolean) {
        // Takes the first edit item; with no items or no edit item, the saved value is null.
        val data = adapter.items?.find {
            it is CarInfoItem.CarInfoEditItem
        } as CarInfoItem.CarInfoEditItem?
        viewModel.updateUseCase.execute(SaveCarInfoParams(isStay, params, data?.toValue))
    }

    override fun onStop() {
        // Runs before super.onStop, so leaving the screen always saves; after confirm, this is a
        // second save with the flag false.
        updateCarInfo(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard(view)

        binding.get()?.confirmButton?.bindClick {
            updateCarInfo(true)
            viewModel.viewModelScope.launch {
                // Without a successful tab result, no navigation state is sent.
                viewModel.getPITabUseCase(params).onSuccess {
                    // The PI's tab is known: the new inspection ends with the PI, whose overview the list opens.
                    viewModel.sendActionResultUseCase.execute(StartInspectionNavDateState(params.inspectionId, 101))
                }
            }
        }

        binding.get()?.carInfoItems?.apply {
            adapter = this@CarInfoFragment.adapter
        }

        viewModel.loadCarInfo(
            CarInfoParams(
                args.userId,
                args.inspectionId
            )
        )
    }

    companion object {
        /**
         * The view model's dependencies are looked up by qualifier in constructor order; the
         * mapper is the one registered under its class qualifier on the last line.
         */
        val carInfoModule = module {
            factory {
                CarInfoViewModel(
                    get(named("FetchPICarInfoUseCase")),
                    get(named("UpdatePICarInfoUseCase")),
                    get(named<CarInfoStateMapper>()),
                    get(named("StartInspectionNavSend")),
                    get(named("GetPITabUseCase"))
                )
            }
            factory { CarInfoAdapterDelegates() }
            factory<StateMapper<CarInfoDataState, CarInfoViewState>>(named<CarInfoStateMapper>()) { CarInfoStateMapper() }
        }
    }
}
