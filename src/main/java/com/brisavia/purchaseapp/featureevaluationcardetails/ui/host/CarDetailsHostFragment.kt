/*
 * Hosts the car-details screen, which pairs a recycler list of evaluation items with a nested
 * navigation host and is driven by states from HostViewModel. Rendering Idle or Restored asks the
 * view model for data through GetData. Success and Restored refill the list's adapter.
 * ItemSelected and Reset set the nested graph and move it to a destination, then replace the state
 * with EmptyState. Taps on list items reach the view model as OnMenuItemSelected through the
 * listener installed in onViewCreated. The companion's Koin module supplies the view model, the
 * adapter, the state mapper and the fuel checker.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseMvpFragment
import app.base.StateMapper
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentCarDetailsHostBinding
import app.di.CarDetailsModule
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.util3.EvaluationParams
import app.buildyear.EvaluationItemListener
import app.ui.compose.addDividerIfLinear
import dialog.FragmentBindingFactory
import app.vin.VinDataManager
import app.vin.VinDataStore
import app.eligibility.SuspendingFlagChecker
import app.util3.ElectricFuelChecker
import app.base.subscribe
import evaluation.EvaluationEvent
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.get

/**
 * The one view model is handed to the base class through getModel and used here through
 * requireViewModel.
 */
class CarDetailsHostFragment : BaseMvpFragment<HostViewModel, UiMarker>(R.layout.fragment_car_details_host) {
    private val viewModel: HostViewModel by viewModel()

    private val binding: FragmentBindingDelegate<FragmentCarDetailsHostBinding> =
        FragmentBindingFactory.create(this, FragmentCarDetailsHostBinding::bind)

    /**
     * This is the adapter of the item list. The module below registers VinDataStore as a factory,
     * so this fragment gets its own instance.
     */
    private val progressAdapter: VinDataStore by inject()

    /**
     * Read from the session on first use, when Idle or Restored is rendered, to supply the
     * inspection and user ids.
     */
    private val inspectionArgs: Lazy<EvaluationParams> = lazy { getSession().getEvaluationParams() }
    /**
     * This is the nested navigation controller, found through the activity by the host view's id.
     * It is null when there is no activity.
     */
    private val navController: Lazy<NavController?> = lazy {
        activity?.let { Navigation.findNavController(it, R.id.navHostCarDetailsFragment) }
    }

    override fun getModel() = viewModel

    fun requireViewModel(): HostViewModel {
        return viewModel
    }

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            is HostState.IdleState -> {
                // Without arguments this is null rather than 0, so null goes into GetData and the
                // putInt below does nothing.
                val childDestination = arguments?.getInt(KEY_CHILD_DESTINATION, 0)
                // Consume the child destination so it is applied only once
                if (childDestination != 0) {
                    arguments?.putInt(KEY_CHILD_DESTINATION, 0)
                }
                requireViewModel().dispatch(
                    CarDetailsHostAction.GetData(
                        inspectionArgs.value.inspectionId, inspectionArgs.value.userId,
                        childDestination
                    )
                )
            }

            is HostState.SuccessState -> {
                updateProgress(viewState)
            }

            is HostState.ItemSelectedState -> {
                // The fragment's arguments become the start destination's arguments each time the
                // graph is set.
                navController.value?.setGraph(R.navigation.nav_car_details, arguments)
                val sellerItem = viewState.sellerItem
                // The SuccessState stored in the saved state is rewritten with the newly selected
                // item, but only when an entry already exists.
                val prevState = requireViewModel().savedStateHandle.get<HostState.SuccessState>("PREV_STATE")
                if (prevState != null) {
                    requireViewModel().savedStateHandle.set(
                        "PREV_STATE", HostState.SuccessState(
                            prevState.list, sellerItem
                        )
                    )
                }
                // Navigation is skipped while the view model reports that it is restoring, though
                // the graph above is still set.
                if (!requireViewModel().isRestoring) {
                    // The item's position field holds the destination id to navigate to.
                    navController.value?.navigate(sellerItem.position, null, null)
                }
                // Opening the electric car page scrolls the list to its last row, for example row
                // 5 when there are 6 items.
                if (sellerItem.position == R.id.show_electric_car_fragment) {
                    binding.get()?.recyclerView?.smoothScrollToPosition(getAdapter().itemCount - 1)
                }
                // Swapping in EmptyState, which renders nothing, keeps this navigation from
                // running again if the current state is rendered once more.
                requireViewModel().liveState.value = HostState.EmptyState
            }

            is HostState.ResetState -> {
                navController.value?.setGraph(R.navigation.nav_car_details, arguments)
                // After the graph is set again, a reset always lands on the VIN info page.
                navController.value?.navigate(R.id.vin_info_fragment, null, null)
                requireViewModel().liveState.value = HostState.EmptyState
            }

            is HostState.RestoredState -> {
                navController.value?.setGraph(R.navigation.nav_car_details, arguments)
                // The restored list and selection are shown at once, before fresh data is
                // requested below.
                updateProgress(
                    HostState.SuccessState(
                        viewState.list,
                        viewState.item
                    )
                )

                // The child destination is null here because the one-time value from the arguments
                // belongs only to the Idle load.
                requireViewModel().dispatch(
                    CarDetailsHostAction.GetData(
                        inspectionArgs.value.inspectionId,
                        inspectionArgs.value.userId,
                        null
                    )
                )
            }

            is HostState.EmptyState -> {
            }
        }
    }

    fun getAdapter(): VinDataStore {
        return progressAdapter
    }

    fun updateProgress(viewState: HostState.SuccessState) {
        val list = viewState.list
        val currentProgress = getAdapter()
        // The lists differ when their sizes differ or when any position holds an item other than
        // that adapter row's sellerItem. For example, 3 new items against 2 rows force a full
        // clear and refresh, while matching items only pass through updateItems. The size test
        // comes first because zip stops at the shorter list.
        val isDifferent = list.size != getAdapter().items.size ||
                list.zip(getAdapter().items).any { it.first != it.second.sellerItem }
        if (isDifferent) {
            currentProgress.items.clear()
            currentProgress.updateItems(list)
            currentProgress.notifyDataSetChanged()
        } else {
            currentProgress.updateItems(list)
        }
        // Any selected item is then passed to the adapter with no scroll position.
        viewState.item?.let { currentProgress.onItemSelected(it, null) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Item taps become OnMenuItemSelected actions, and when the adapter supplies a position,
        // the list also scrolls to it.
        getAdapter().listener = object : EvaluationItemListener {
            override fun onItemSelected(progressData: EvaluationItem, integer: Int?) {
                requireViewModel().dispatch(CarDetailsHostAction.OnMenuItemSelected(progressData))
                integer?.let {
                    binding.get()?.recyclerView?.smoothScrollToPosition(it)
                }
            }
        }
        val hostViewModel = requireViewModel()
        // Navigation events from the view model's subscription use case are forwarded to
        // onStartNavigation.
        hostViewModel.subscribe(hostViewModel.navSubscribeUseCase.execute(Unit), hostViewModel::onStartNavigation)
        binding.get()?.let {
            it.recyclerView.addDividerIfLinear(it.recyclerView.context)
            it.recyclerView.adapter = getAdapter()
        }
    }

    companion object {
        private val KEY_CHILD_DESTINATION = "child_destination"

        /**
         * The view model's state mapper is resolved by the CarDetailsHostStateMapper type
         * qualifier, the same qualifier the factory below registers it under. CarDetailsModule is
         * loaded from within this declaration block.
         */
        val carDetailsModule: Module = module {
            loadKoinModules(CarDetailsModule.carDetailsModule)
            viewModel {
                HostViewModel(
                    get(named("CarDetailsHostUseCase")),
                    get(named("UpdateNavUseCase")),
                    get(named<CarDetailsHostStateMapper>()),
                    get(),
                    get(named("StartInspectionNavSubscribe")),
                    get()
                )
            }
            // One VinDataManager is shared, while each VinDataStore request builds a new store.
            single { VinDataManager() }
            factory { VinDataStore(get()) }
            single { StateReducer() }
            factory<StateMapper<EvaluationEvent, HostState>>(named<CarDetailsHostStateMapper>()) { CarDetailsHostStateMapper() }
            // Whether the inspection's car is electric or hybrid, which adds the electric car's page to the menu (its
            // definition in app.di26's module waits on a class that stands nowhere)
            factory<SuspendingFlagChecker> { ElectricFuelChecker(get(), get()) }
        }
    }
}
