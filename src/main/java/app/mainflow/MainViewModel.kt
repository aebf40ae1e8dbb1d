package app.mainflow

import analytics2.AnalyticsDependencies
import app.base.StateViewModel
import app.domain.ObservableUseCase
import app.flow2.FlowUtils
import app.flow2.StateFlowWrapper
import app.navigation4.Destination
import app.navigation4.Instances
import app.navigation4.MainActivityState
import app.preferences.PreferenceStore
import app.requests.FetchUserParams
import app.rxinterop.ObservableToFlow
import app.rxoperators.DebouncedObservable
import app.schedulers.SchedulerHub
import app.startup.FetchUserUseCase
import app.startup.ForceUpdateUseCase
import app.usecase.SuspendProducer
import kotlinx.coroutines.CoroutineScope
import lanvilia.TranslationsWrapper
import java.util.concurrent.TimeUnit

class MainViewModel(
    val mainActivityUseCase: ObservableUseCase<Any, Boolean>,
    val forceUpdateUseCase: ForceUpdateUseCase,
    val deRegisterDeviceTokenUseCase: SuspendProducer<Boolean>,
    val translationWrapper: TranslationsWrapper,
    val onboardingStatusManager: PreferenceStore,
    val exceptionReporter: AnalyticsDependencies,
    val fetchUserUseCase: FetchUserUseCase,
    val applicationScope: CoroutineScope
) : StateViewModel<MainActivityState, Instances, Destination>(MainActivityState()) {

    /**
     * Each readiness value starts its own coroutine rather than updating the state inline.
     */
    private fun onReady(isReady: Boolean) {
        launchScope { StartupCheck(this@MainViewModel, isReady).run() }
    }

    init {
        // Collect instances
        launchScope {
            // collectLatest cancels unfinished handling of an earlier action once a new action
            // arrives.
            FlowUtils.collectLatest(getActions()) { action ->
                when (action) {
                    // Force-update data is kept only when an update is needed and cleared
                    // otherwise, so stale data never outlives a later check.
                    Instances.EmptyInstance -> {
                        launchScope {
                            val forceUpdateData = forceUpdateUseCase.execute(FetchUserParams())
                            if (forceUpdateData.needToUpdate) {
                                applyReducer { state ->
                                    state.copy(forceUpdateData = forceUpdateData)
                                }
                            } else {
                                applyReducer { state ->
                                    state.copy(forceUpdateData = null)
                                }
                            }
                        }
                    }
                    Instances.ActivityInstance -> {
                        clearNavigation()
                    }
                    Instances.ViewModelInstance -> {
                        navigate(Destination.Login)
                    }
                }
            }
        }
        launchScope {
            FlowUtils.consume(deRegisterDeviceTokenUseCase.asFlow())
        }

        launchScope {
            val translationUpdates = translationWrapper.subscribeToTranslationUpdates()
            // Skips updates while the main destination is showing, so translation refreshes do not
            // trigger readiness checks on that screen.
            val filteredUpdates = translationUpdates.filter { isUpdated ->
                isUpdated && (navigationFlow() as StateFlowWrapper<*>).value != Destination.Main
            }

            // Debounces bursts of translation updates so each burst triggers a single readiness
            // re-check.
            val debouncedUpdates = DebouncedObservable(
                filteredUpdates,
                TimeUnit.MILLISECONDS,
                SchedulerHub.computation
            )

            // startWith runs one check right away, so readiness is emitted before any translation
            // update arrives.
            val mergedObservable = debouncedUpdates
                .flatMap { mainActivityUseCase.executeObservable(null) }
                .startWith(mainActivityUseCase.executeObservable(null))

            val flow = ObservableToFlow.toFlow(mergedObservable)
            // collectLatest drops unfinished handling of a stale readiness value once a newer one
            // arrives.
            FlowUtils.collectLatest(flow) { ready ->
                onReady(ready)
            }
        }
    }
}
