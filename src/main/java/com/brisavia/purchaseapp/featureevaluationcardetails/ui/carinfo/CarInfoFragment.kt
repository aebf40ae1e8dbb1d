/*
 * Shows the car-info step of an evaluation as a list that can be saved and then left. When the
 * view is created, the fragment logs a view event, attaches the adapter to the recycler view and
 * asks the view model to load data, and a Loaded state passed to render replaces the adapter's
 * items. Next saves the entries as confirmed and then asks the host to navigate, while onStop
 * saves them unconfirmed. The companion Koin module binds the view model, adapter, repository and
 * mapper that the fragment resolves.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carinfo

import app.vin.VinAnalyticsTracker
import android.os.Bundle
import android.view.View
import parameters.parametersOf
import app.base.screen.BaseAnalyticsFragment
import app.base.screen.ScreenViewModel as BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import bindingdelegate.viewBinding
import callbacks.scopeOf
import carinfo.CarInfoViewModel
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentCarInfoBinding
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.CreateCarInfoMapper
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.CreateCarInfoRepository
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.CreateCarInfoState
import definition.BeanDefinition
import definition.Kind
import app.inspection.ui.Module
import dsl.module
import factories.registerFactory
import app.di.CarInfoModuleHolder
import car.info.CreateCarInfoParams
import car.info.SaveCarInfoParams
import app.carinfo3.CarInfoItemsAdapter
import inspection.key.ClassKey
import app.util2.hideKeyboard
import modules.install
import evaluation.EvaluationParams as HostNavParams
import org.koin.core.registry.ScopeRegistry
import singletons.registerSingle
import viewmodel.resolveViewModel
import views.clicks

internal class CarInfoFragment :
    BaseAnalyticsFragment(R.layout.fragment_car_info) {

    /**
     * Built without synchronization, so the first read must happen on the main thread; it is
     * resolved through this fragment's Koin scope and tied to the fragment's own view model store.
     */
    private val viewModel: CarInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            CarInfoViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            null,
            scopeOf(this),
            null
        )
    }

    private val bindingDelegate: FragmentBindingDelegate<FragmentCarInfoBinding> =
        viewBinding(FragmentCarInfoBinding::bind)

    /**
     * Evaluation arguments taken from the session on first use and then reused for the ids in
     * analytics, saves and navigation.
     */
    private val createCarInfoArgs by lazy { session().evaluationParams }

    private val adapter: CarInfoItemsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(this).get(CarInfoItemsAdapter::class)
    }

    /**
     * The tracker receives the inspection id as a parameter, so createCarInfoArgs is read before
     * the first analytics call.
     */
    private val analyticsTracker: VinAnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scopeOf(this).get(
            { parametersOf(createCarInfoArgs.inspectionId) },
            VinAnalyticsTracker::class,
            null
        )
    }

    /**
     * Cached so that every save sends the same inspection and user ids.
     */
    private val createCarInfoParams: CreateCarInfoParams by lazy {
        CreateCarInfoParams(
            inspectionId = createCarInfoArgs.inspectionId,
            userId = createCarInfoArgs.userId
        )
    }

    override val screenViewModel: BaseViewModel
        get() = viewModel

    /**
     * A state that is not a CreateCarInfoState makes the cast throw. Only Loaded changes the
     * screen; Loading, Error and any other state leave the list as it was.
     */
    override fun render(viewState: UiMarker) {
        when (val state = viewState as CreateCarInfoState) {
            is CreateCarInfoState.Loading -> {}
            is CreateCarInfoState.Error -> {}
            is CreateCarInfoState.Loaded -> {
                // The whole list is swapped out, so every row is redrawn rather than compared with
                // the old rows.
                adapter.items = state.list
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    override val durationSection: AnalyticsDurationSection
        get() = AnalyticsDurationSection.CD_CAR_INFO

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard(view)

        // This runs on each view creation, so a view rebuilt after returning from the back stack
        // logs the event again.
        analyticsTracker.analytics.track(
            "CarDetails_CarInfoView",
            hashMapOf("inspection_id" to analyticsTracker.inspectionId)
        )

        // If the binding is not available, the safe calls skip wiring the button and the list
        // without raising an error.
        bindingDelegate.binding?.nextButton?.clicks {
            analyticsTracker.analytics.track(
                "CarDetails_CarInfo_NextClick",
                hashMapOf(
                    "inspection_id" to analyticsTracker.inspectionId,
                    "duration" to AnalyticsDurationSection.CD_CAR_INFO.name
                )
            )
            // The confirmed save is issued before the navigation request, while the adapter still
            // holds the entries the user typed.
            sendParams(true)
            viewModel.hostNavUseCase.execute(
                HostNavParams(
                    createCarInfoArgs.inspectionId,
                    2,
                    createCarInfoArgs.userId,
                    null,
                    "additionalInfo_label"
                )
            )
        }

        // The adapter is attached before loading starts, so a Loaded state rendered later has a
        // list to fill.
        bindingDelegate.binding?.recyclerView?.adapter = adapter
        viewModel.obtainData(
            CreateCarInfoParams(
                inspectionId = createCarInfoArgs.inspectionId,
                userId = createCarInfoArgs.userId
            )
        )
    }

    /**
     * Builds a save request from the cached ids, with the adapter's first text value as the user
     * note. isIdle becomes the confirmed flag: it is true when called from Next and false when
     * called from onStop.
     */
    fun sendParams(isIdle: Boolean) {
        viewModel.updateUseCase.execute(
            SaveCarInfoParams(
                confirmed = isIdle,
                createCarInfoParams = createCarInfoParams,
                userNote = adapter.findFirstTextValue(),
                0,
                0
            )
        )
    }

    override fun onStop() {
        // Saves unconfirmed before the fragment stops, so entries typed without pressing Next are
        // still sent.
        sendParams(false)
        super.onStop()
    }

    companion object {

        /**
         * The view model, adapter and mapper are registered as factories, which gives a new
         * instance on each lookup. The repository is registered as a singleton and is shared by
         * all lookups.
         */
        val koinModule: Module = module {
            install(CarInfoModuleHolder.carInfoModule)
            val rootScope = ScopeRegistry.rootScopeQualifier
            registerFactory(
                BeanDefinition(rootScope, CarInfoViewModel::class, null, ViewModelDefinition, Kind.Factory, emptyList()),
                this, this, "module", "factory"
            )
            registerFactory(
                BeanDefinition(rootScope, CarInfoItemsAdapter::class, null, AdapterFactory, Kind.Factory, emptyList()),
                this, this, "module", "factory"
            )
            val repositoryFactory = registerSingle(
                BeanDefinition(
                    rootScope,
                    CreateCarInfoRepository::class,
                    null,
                    SingleDefinition,
                    Kind.Singleton,
                    emptyList()
                ),
                this
            )
            // When the module is marked to create at start, the repository is built eagerly
            // instead of on its first lookup.
            if (createdAtStart) {
                prepareForCreationAtStart(repositoryFactory)
            }
            // The mapper is bound as a StateMapper under the ClassKey of CreateCarInfoMapper, the
            // same qualifier ViewModelDefinition uses to fetch it.
            registerFactory(
                BeanDefinition(
                    rootScope,
                    StateMapper::class,
                    ClassKey(CreateCarInfoMapper::class),
                    FactoryDefinition,
                    Kind.Factory,
                    emptyList()
                ),
                this, this, "module", "factory"
            )
        }
    }
}
