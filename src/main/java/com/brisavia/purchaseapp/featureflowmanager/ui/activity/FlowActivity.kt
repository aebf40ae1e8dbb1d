/*
 * Hosts a multi-step flow. onCreate reads the parcelled FlowActivityArguments, finds the start
 * model whose translationKey equals startDestination, and subscribes through the view model to
 * destination changes. Each emitted model is written into liveState as a FlowModelSelectedEvent.
 * The observer registered in onStart turns it into navigation chosen by the model's subtype, then
 * writes ResetEvent so the event is not handled twice. The two flow exceptions become terminal
 * events that set a result holding the models and finish the activity; Launcher starts it for
 * result, and koinModule supplies the view model.
 */
package com.brisavia.purchaseapp.featureflowmanager.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseAnalyticsActivity
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureflowmanager.api.main.CancelFlowException
import com.brisavia.purchaseapp.featureflowmanager.api.main.NoMoreFlowModelsException
import app.inspection.destinations.ShowCancelableTelriTix
import app.inspection.destinations.ShowGalleryPick
import app.inspection.destinations.ShowMediaPick
import app.inspection.destinations.ShowTelriTix
import app.inspection.destinations.ShowMideRa
import flow.SubscribeOnDestinationChangeParams
import app.flow3.FlowActivityArguments
import app.flow3.FlowStepMapper
import app.flowmodel.FlowModel
import app.injection2.FlowModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.core.parameter.parametersOf

class FlowActivity : BaseAnalyticsActivity(R.layout.activity_flow) {

    private var restoredFromState: Boolean = false

    /**
     * Falls back to UNKNOWN when the intent has no arguments extra or it is not a
     * FlowActivityArguments.
     */
    override fun getDurationSection(): AnalyticsDurationSection = flowArguments?.analyticsSectionKey ?: AnalyticsDurationSection.UNKNOWN

    private val flowViewModel: FlowViewModel by viewModel(parameters = { parametersOf(this) })

    /**
     * Lazy, so the intent extra is read once, on first use; null when missing or of another type.
     */
    private val flowArguments: FlowActivityArguments? by lazy {
        this.intent.extras?.getParcelable<Parcelable>(ARG_FLOW_ARGUMENTS) as? FlowActivityArguments
    }

    /**
     * Resolved on first use, which happens from the onStart observer, by which point the view with
     * this id must exist.
     */
    private val navController: NavController? by lazy {
        Navigation.findNavController(this, R.id.navFlowManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before subscribing so the use case learns whether this is a recreation; after a
        // rotation savedInstanceState is non-null and isRecreated is true.
        restoredFromState = savedInstanceState != null

        // Touches the lazy delegate so the view model is created before the arguments are handled.
        flowViewModel

        (intent.extras?.getParcelable<Parcelable>(ARG_FLOW_ARGUMENTS) as? FlowActivityArguments)
            ?.let { arguments ->
                val startFlowModel = arguments.list.find { flowModel -> flowModel.translationKey == arguments.startDestination }
                // Throws IllegalArgumentException when no model's translationKey matches
                // startDestination; the message lists every model through FlowStepMapper's
                // toString.
                requireNotNull(startFlowModel, lazyMessage = { "startDestination must be present in: ${arguments.list.joinToString(prefix = "[", postfix = "]", transform = { FlowStepMapper(it).toString() })}" })

                // Results are not acted on here: each one is written to liveState, and the onStart
                // observer turns it into navigation or a result.
                flowViewModel.subscribeTo(
                    flowViewModel.subscribeOnDestinationChange(
                        SubscribeOnDestinationChangeParams(
                            list = arguments.list,
                            flowModel = startFlowModel,
                            isRecreated = restoredFromState,
                        )
                    ),
                    onNext = {
                        flowViewModel.liveState.value = FlowEvent.FlowModelSelectedEvent(it.flowModel)
                    },
                    onError = {
                        if (it is NoMoreFlowModelsException) {
                            // Errors of any other type change no state, so the activity stays on
                            // its current screen.
                            flowViewModel.liveState.value = FlowEvent.NoMoreFlowModelsEvent(it.flowModels)
                        }
                        if (it is CancelFlowException) {
                            flowViewModel.liveState.value = FlowEvent.CancelledEvent(it.flowModels)
                        }
                    }
                )
                // Cleared once the subscription is made, so the flag only describes the creation
                // that just ran.
                restoredFromState = false
            }
    }

    override fun onStart() {
        super.onStart()

        // Registered on every onStart with the activity as owner; the same observer object is not
        // reused, so each start adds one.
        // The one an earlier start added is removed first.
        flowViewModel.liveState.removeObservers(this)
        // LiveData hands an active observer the latest value, so a restart would replay the last
        // event; the ResetEvent writes below turn such replays into no-ops.
        flowViewModel.liveState.observe(this, {
            when (it) {
                // IdleEvent is the initial state from FlowViewModel, so there is nothing to do
                // yet.
                FlowEvent.IdleEvent -> return@observe
                is FlowEvent.FlowModelSelectedEvent -> {
                    // SingleFlowModel, ListFlowModel and SelectionFlowModel pass translation and
                    // title keys. PathFlowModel and EmptyFlowModel pass the translation key and
                    // the current analytics section.
                    when (val model =  it.flowModel) {
                        is FlowModel.SingleFlowModel -> {
                            // Without a title key the translation key is passed twice.
                            ShowMideRa(model.translationKey, model.titleTranslationKey ?: model.translationKey).let { navController?.navigate(it.destinationId, it.arguments) }
                        }
                        is FlowModel.ListFlowModel -> {
                            ShowTelriTix(model.translationKey, model.titleTranslationKey ?: model.translationKey).let { navController?.navigate(it.destinationId, it.arguments) }
                        }
                        is FlowModel.PathFlowModel -> {
                            ShowGalleryPick(model.translationKey, analyticsSectionKey = getDurationSection()).let { navController?.navigate(it.destinationId, it.arguments) }
                        }
                        is FlowModel.EmptyFlowModel -> {
                            ShowMediaPick(model.translationKey, analyticsSectionKey = getDurationSection()).let { navController?.navigate(it.destinationId, it.arguments) }
                        }
                        is FlowModel.SelectionFlowModel -> {
                            (
                                ShowCancelableTelriTix(
                                    model.translationKey,
                                    model.titleTranslationKey ?: model.translationKey
                                )
                            ).let { navController?.navigate(it.destinationId, it.arguments) }
                        }
                    }
                    // Written after navigating so a later redelivery, for example on the next
                    // onStart, does not navigate a second time; the observer sees ResetEvent and
                    // returns.
                    flowViewModel.liveState.value = FlowEvent.ResetEvent
                }
                is FlowEvent.ResetEvent -> return@observe
                is FlowEvent.NoMoreFlowModelsEvent -> {
                    // The models are taken before ResetEvent replaces the state that holds them.
                    val data = it.flowModels
                    flowViewModel.liveState.value = FlowEvent.ResetEvent
                    // RESULT_FLOW_COMPLETED (101) is distinct from RESULT_OK (-1) and
                    // RESULT_CANCELED (0), so the caller can tell completion apart.
                    setResult(
                        RESULT_FLOW_COMPLETED,
                        Intent().apply {
                            putExtra(EXTRA_DATA, data)
                        }
                    )
                    finish()
                }
                is FlowEvent.CancelledEvent -> {
                    val data = it.flowModels
                    flowViewModel.liveState.value = FlowEvent.ResetEvent
                    // Cancellation also returns the models under EXTRA_DATA, so the caller gets
                    // them on both outcomes.
                    setResult(
                        Activity.RESULT_CANCELED,
                        Intent().apply {
                            putExtra(EXTRA_DATA, data)
                        }
                    )
                    finish()
                }
            }
        })
    }

    object Launcher {
        /**
         * The result comes back to the fragment with REQUEST_CODE_FLOW. With SINGLE_TOP plus
         * CLEAR_TOP, an existing FlowActivity in the task has the activities above it cleared and
         * receives the intent instead of a new instance being created.
         */
        fun start(fragment: Fragment, arguments: FlowActivityArguments) {
            val intent =
                Intent(fragment.context, FlowActivity::class.java).apply {
                    putExtra(ARG_FLOW_ARGUMENTS, arguments)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

            fragment.startActivityForResult(intent, REQUEST_CODE_FLOW)
        }
    }

    companion object {
        const val ARG_FLOW_ARGUMENTS = "flowManagerArguments"
        const val EXTRA_DATA = "data"
        const val RESULT_FLOW_COMPLETED = 101
        const val REQUEST_CODE_FLOW = 5325

        /**
         * The declaration block runs when this module is built, loading FlowModule.flowModule at
         * that point. The use case is looked up by the named qualifier, so a loaded module must
         * bind it under exactly that name.
         */
        val koinModule: Module = module {
            loadKoinModules(FlowModule.flowModule)

            viewModel {
                FlowViewModel(
                    subscribeOnDestinationUseCase = get(qualifier = named("SubscribeDestinationUseCase"))
                )
            }
        }
    }
}
