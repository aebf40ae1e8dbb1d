/*
 * Shows the TalneTec car details for the current inspection as a list and sends view and
 * next-click analytics events. When the view is created, it attaches the injected adapter and asks
 * the view model to load data for the session's inspection and user. The mapped states then arrive
 * in renderState. A Success state refills the adapter and binds the manual entry button to a
 * listener built from that state. The confirm button launches the loading coroutine. The companion
 * diModule registers the view model, adapter, mapper and repository factories that the injected
 * properties resolve.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.findNavController
import app.base.vininfo.BaseAnalyticsFragment
import app.base.StateMapper
import app.talnetec.ui.LoadTalneTecCoroutine
import app.talnetec.ui.OverviewClickListener
import app.talnetec.ui.TalneTecAdapter
import com.brisavia.inspectionapp.R
import com.brisavia.purchase.featurecarinformationpi.databinding.FragmentOverviewVinInfoPiBinding
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import app.di12.PiOverviewModule
import app.util3.EvaluationParams
import keyboard.hideKeyboard
import kotlinx.coroutines.launch
import app.navigation.Navigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import repository.InspectionRepository
import app.tracking7.BaseTrackerHolder
import viewbinding.viewBinding
import viewbinding.viewBindings
import viewutils.clicks
import talnetec.TalneTecDetailsDataState
import talnetec.TalneTecDetailsParams

class OverviewTalneTecDetailsFragment :
    BaseAnalyticsFragment<TalneTecState>(R.layout.fragment_overview_vin_info_pi) {

    private val analyticsSection = AnalyticsDurationSection.CD_VIN_INFO

    override val viewModel: OverviewTalneTecViewModel by viewModel()

    /**
     * Read lazily on first use, so session() is only queried once the inspection and user ids are
     * needed.
     */
    private val args: EvaluationParams by lazy { session().evaluationParams() }

    val sessionStore: Navigator by inject()

    // Adds a nullable string argument with the given default value to the current destination.
    fun sendResult(sku: String, value: String?) {
        navController?.currentDestination?.addArgument(
            sku,
            NavArgument.Builder()
                .setType(NavType.StringType)
                .setDefaultValue(value)
                .setIsNullable(true)
                .build()
        )
    }

    /**
     * Lazy and nullable: it resolves the activity's commonNavHostFragment controller on first
     * access, and if there is no activity at that moment the cached value stays null, so
     * sendResult does nothing.
     */
    private val navController by lazy { activity?.findNavController(R.id.commonNavHostFragment) }
    /**
     * The parameters are passed in the order the companion factory destructures them: nav
     * controller, user id, inspection id.
     */
    val manualNavigator: InspectionRepository by inject { parametersOf(navController, args.userId, args.inspectionId) }
    private val adapter by inject<TalneTecAdapter>()

    private val binding = viewBindings(FragmentOverviewVinInfoPiBinding::bind)

    private val tracker by inject<BaseTrackerHolder>()

    override fun getDurationSection() = analyticsSection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard(view)

        tracker.tracker.track(
            "PI_CarInfo_TalneTec_view",
            hashMapOf("inspection_id" to args.inspectionId.toString()),
        )

        binding()?.confirmButton?.clicks {
            tracker.tracker.track(
                "PI_CarInfo_TalneTec_NextClick",
                hashMapOf(
                    "duration" to AnalyticsDurationSection.CD_VIN_INFO.name,
                    "inspection_id" to args.inspectionId.toString()
                )
            )
            // Launched in the view lifecycle scope, so the load is cancelled when the fragment's
            // view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(
                block = { LoadTalneTecCoroutine(this@OverviewTalneTecDetailsFragment).load() }
            )
        }

        binding()?.carInfoItems?.adapter = adapter

        // Starts loading for this inspection and user; results come back asynchronously through
        // renderState.
        args.let { viewModel.obtainData(TalneTecDetailsParams(inspectionId = it.inspectionId, userId = it.userId)) }
    }

    override fun renderState(viewState: TalneTecState) {
        when (viewState) {
            is TalneTecState.Initial -> Unit
            is TalneTecState.Success -> {
                adapter.items = viewState.items
                // The whole list is rebound because the adapter is handed a new item list with no
                // diff.
                adapter.notifyDataSetChanged()
                // The listener is replaced on every Success so that it always carries the most
                // recent state.
                binding()?.btnEnterManually?.setOnClickListener(
                    OverviewClickListener(
                        this,
                        viewState
                    )
                )
            }
        }
    }

    companion object {
        val diModule = module {
            // Runs while this module's block is evaluated, so PiOverviewModule is loaded as soon
            // as diModule is created.
            loadKoinModules(PiOverviewModule.module)
            factory<OverviewTalneTecViewModel>(definition = ViewModelFactory)
            factory<TalneTecAdapter>(definition = AdapterFactory)
            // Registered under the DataStateMapper type qualifier, which is the same qualifier
            // ViewModelFactory uses to look the mapper up.
            factory<StateMapper<TalneTecDetailsDataState, TalneTecState>>(named<DataStateMapper>(), MapperFactory)
            // The manual VIN entry of the page's nav controller and inspection ("enter manually").
            factory { (navController: NavController?, userId: Long, inspectionId: Int) ->
                InspectionRepository(navController, userId, inspectionId)
            }
        }
    }
}
