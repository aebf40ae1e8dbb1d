/*
 * Hosts a nested navigation graph for one inspection and drives it from the states of
 * HostViewModel. onViewCreated asks the model for the user. When UserObtained arrives, the
 * fragment installs the graph, stores the inspection and user ids as graph argument defaults,
 * subscribes to navigation, data and sync events, and starts a fetch with the progress bar shown.
 * InspectionFetched hides the progress bar and navigates to the destination the model chose, while
 * UpdateInspection fetches again with force update. Upload failures and outdated states show
 * alerts and then reset the state, and the companion module declares the Koin bindings that the
 * fragment and its model resolve.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.base.BaseMvpFragment
import app.base.StateMapper
import app.base.UiMarker
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import helpers.show
import uikit.get
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import com.brisavia.purchaseapp.featureevaluationhost.databinding.FragmentEvaluationHostBinding
import helpers.AnalyticsHelper
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.CarInfoStateMapper
import helpers.FileUploadCancelCallback
import helpers.FileUploadRetryCallback
import helpers.ImageUploadCancelCallback
import helpers.ImageUploadRetryCallback
import helpers.OutdatedAlertsHelper
import helpers.OutdatedNavCallback
import helpers.UploadAlertsHelper
import app.di5.AppModules
import app.ui.compose.putArgument
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.params.FetchInspectionParams
import app.params.SyncMessageParams
import uikit.fragmentViewBinding

class HostFragment : BaseMvpFragment<HostViewModel, UiMarker>(R.layout.fragment_evaluation_host) {

    /**
     * Created without synchronization, so the first read must happen on a single thread.
     */
    val viewModel: HostViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelLazyInit(this) { this })

    /**
     * True when the fragment was recreated from saved state, which stops a restored host from
     * treating the inspection as new again.
     */
    private var restored2 = false

    /**
     * binding.get() is null while no view exists, so each use goes through safe calls.
     */
    private val binding = fragmentViewBinding(FragmentEvaluationHostBinding::bind)

    private val outdatedAlertsHelper: OutdatedAlertsHelper by inject()

    private val uploadAlertsHelper: UploadAlertsHelper by inject()

    private val analytics: AnalyticsHelper by inject {
        // The inspection id is passed as the Koin parameter that the AnalyticsHelper factory in
        // appModule destructures as inspectionId: Int?.
        parametersOf(arguments?.getInt("extra_inspection_id"))
    }

    val navController: NavController? by lazy {
        // Looked up on the activity by the nested host id and cached by lazy, so a null found
        // before an activity exists stays null.
        activity?.findNavController(R.id.navEvaluationHostFragment)
    }

    /**
     * Reacts to each UiEvent once. Unlisted events, including ClearSyncAlertState, fall through to
     * the empty branch.
     */
    fun render(viewState: UiEvent) {
        when (viewState) {
            is UiEvent.InspectionFetched -> {
                binding.get()?.progressBar?.isGone = true
                binding.get()?.hostContainer?.isVisible = true
                analytics.trackOverviewScreen()
                // Passes the fragment's own arguments to the chosen destination, without
                // navigation options.
                navController?.navigate(
                    viewState.destination, arguments, null
                )
            }
            is UiEvent.UserObtained -> {
                val userId = viewState.userId

                // The graph is set only once the user is known, so no destination starts without a
                // user id.
                navController?.setGraph(R.navigation.nav_evaluation_host, arguments)

                val inspectionId = arguments?.getInt("extra_inspection_id")
                val initSection = arguments?.getInt("extra_new_initial_nav_section")
                val initSectionChild = arguments?.getInt("extra_new_initial_nav_child")
                // A fresh launch reads the flag from the arguments, with false when the key is
                // missing. A restored fragment always passes false.
                val isNewInspection = if (!restored2) arguments?.getBoolean("extra_new_inspection") else false
                // Bundle.getInt returns 0 for a missing key, so this block is skipped only when
                // arguments is null.
                inspectionId?.let {
                    navController?.graph?.putArgument(
                        "evaluationInspectionId", it
                    )
                    navController?.graph?.putArgument(
                        "extra_new_inspection", isNewInspection
                    )
                    navController?.graph?.putArgument(
                        "extra_new_initial_nav_section", initSection
                    )
                    navController?.graph?.putArgument(
                        "extra_new_initial_nav_child", initSectionChild
                    )
                }

                navController?.addOnDestinationChangedListener(HostDestinationListener(this))

                viewModel.subscribeToNavigation()
                observeSyncState()
                viewModel.sendCommand(
                    HostCommand.SubscribeOnData(
                        CarInfoParams(getInspectionId(), userId)
                    )
                )
                // Stored as a default value so that UpdateInspection and observeSyncState can read
                // it later as a Long.
                navController?.graph?.addArgument(
                    "evaluationUserId", NavArgument.Builder().setDefaultValue(userId).build()
                )
                loadInspection(false, userId)
                observeSyncState()
            }
            is UiEvent.UpdateInspection -> {
                // Prefers the graph copy. Bundle.getLong gives 0 for a missing key, so -1 results
                // only when there are no arguments.
                val savedUserId =
                    navController?.graph?.arguments.orEmpty()["evaluationUserId"]?.defaultValue as? Long
                        ?: arguments?.getLong("evaluationUserId") ?: -1L
                loadInspection(true, savedUserId)
            }
            is UiEvent.ImageUploadFailed -> {
                analytics.trackImageUploadAlert()
                uploadAlertsHelper.show(
                    fragment = this@HostFragment,
                    retryCallback = ImageUploadRetryCallback(viewModel),
                    cancelCallback = ImageUploadCancelCallback(viewModel),
                    titleKey = "image_upload_alert_title",
                    messageKey = "image_upload_alert_message",
                    positiveButtonKey = "image_upload_alert_retry",
                    negativeButtonKey = "image_upload_alert_cancel"
                )
                // Replacing the state with one that render ignores keeps the same failure from
                // reopening the alert when the state is rendered again.
                viewModel.viewState.value = UiEvent.ClearSyncAlertState
            }
            is UiEvent.FileUploadFailed -> {
                uploadAlertsHelper.show(
                    fragment = this@HostFragment,
                    retryCallback = FileUploadRetryCallback(viewModel),
                    cancelCallback = FileUploadCancelCallback(viewModel),
                    titleKey = "eva_app_pi_file_upload_alert_title",
                    messageKey = "eva_app_pi_file_upload_alert_message",
                    positiveButtonKey = "eva_app_pi_file_upload_alert_retry",
                    negativeButtonKey = "eva_app_pi_file_upload_alert_cancel"
                )
                viewModel.viewState.value = UiEvent.ClearSyncAlertState
            }
            is UiEvent.Outdated -> {
                analytics.trackOutdatedAlert()
                outdatedAlertsHelper.show(
                    hostFragment = this@HostFragment,
                    navCallback = OutdatedNavCallback(viewModel)
                )
                viewModel.viewState.value = UiEvent.ClearSyncAlertState
            }
            else -> {}
        }
    }

    override fun getModel(): HostViewModel = viewModel

    /**
     * The host's states are its UiEvents.
     */
    override fun renderViewState(state: UiMarker) {
        // States that are not UiEvents are ignored.
        if (state is UiEvent) render(state)
    }

    /**
     * Example: with no graph argument and arguments holding no extra_inspection_id, getInt yields
     * 0, not -1. The result is -1 only when arguments is null.
     */
    fun getInspectionId(): Int {
        // The ids are kept as default values of the nav graph's arguments
        val idNav = navController?.graph?.arguments.orEmpty()["evaluationInspectionId"]?.defaultValue as? Int
        return idNav
            ?: arguments?.getInt("extra_inspection_id")
            ?: -1
    }

    fun loadInspection(isForceUpdate: Boolean, userId: Long) {
        // The progress bar stays visible until InspectionFetched hides it and shows the container.
        binding.get()?.progressBar?.isVisible = true
        binding.get()?.hostContainer?.isGone = true
        viewModel.sendCommand(
            HostCommand.FetchInspection(
                params = FetchInspectionParams(userId, getInspectionId(), isForceUpdate, false, false)
            )
        )
    }

    fun observeSyncState() {
        // No subscription is made until evaluationUserId has been added to the graph.
        val userId = navController?.graph?.arguments.orEmpty()["evaluationUserId"]?.defaultValue as Long?
        userId?.let {
            viewModel.subscribeToSyncEventState(SyncMessageParams(getInspectionId(), it))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved bundle is non-null only on recreation, which is the case that restored2
        // records.
        restored2 = savedInstanceState != null
        // Starts the chain in which UserObtained sets up the graph and the first fetch.
        viewModel.subscribeToUser()
    }

    /**
     * DI configuration
     */
    companion object {

        val appModule = module {
            loadKoinModules(AppModules.appModule)
            // A factory, so each injection builds a new model from the given parameters.
            factory<HostViewModel> { HostViewModelDefinition(this, it) }
            single<OutdatedAlertsHelper> { OutdatedAlertsHelper() }
            single<UploadAlertsHelper> { UploadAlertsHelper() }
            single<CommandReducer> { CommandReducer() }
            factory<CarInfoStateMapper> { CarInfoStateMapper() }
            // The qualifier lets consumers ask for the generic StateMapper and get a new
            // CarInfoStateMapper each time.
            factory<StateMapper<CarInfoDataSate, UiEvent>>(named<CarInfoStateMapper>()) { get<CarInfoStateMapper>() }
            // Takes the inspection id that the fragment passes with parametersOf. It may be null
            // when the fragment has no arguments.
            factory<AnalyticsHelper> { (inspectionId: Int?) -> AnalyticsHelper(get(), inspectionId) }
        }
    }
}
