/*
 * Drives the main screen's startup state through StateViewModel by starting three coroutines in
 * init. The first reacts to each incoming action. EmptyInstance checks for a forced update and
 * stores or clears forceUpdateData. ActivityInstance clears navigation, and ViewModelInstance
 * navigates to Login. The second drains the device-token deregistration producer as a flow. The
 * third runs mainActivityUseCase once at start, then again after each debounced translation
 * update, and hands every readiness value to StartupCheck.
 */
package app.mainflow

import analytics2.AnalyticsDependencies
import app.base.StateViewModel
import app.domain.ObservableUseCase
import app.navigation4.Destination
import app.navigation4.Instances
import app.navigation4.MainActivityState
import app.preferences.PreferenceStore
import app.session.credentials.FetchUserUseCase
import app.session.credentials.ForceUpdateUseCase
import io.reactivex.schedulers.Schedulers
import app.usecase.SuspendProducer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow
import request.FetchUserParams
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
     * Called for each readiness value from the translation pipeline in init, and launches a
     * StartupCheck with that value.
     */
    private fun onReady(isReady: Boolean) {
        launchScope { StartupCheck(this@MainViewModel, isReady).run() }
    }

    init {
        // Collect instances
        launchScope {
            // collectLatest cancels the previous action's handler block when a newer action
            // arrives.
            actions.collectLatest { action ->
                when (action) {
                    Instances.EmptyInstance -> {
                        launchScope {
                            val forceUpdateData = forceUpdateUseCase.produce(FetchUserParams())
                            // needToUpdate decides the outcome, so state holds forceUpdateData
                            // only when an update is required and is reset to null otherwise.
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
            deRegisterDeviceTokenUseCase.asFlow().collect()
        }

        launchScope {
            val translationUpdates = translationWrapper.subscribeToTranslationUpdates()
            // Only true updates pass, and only while the current destination is not Main; for
            // example, an update arriving while on Main is dropped.
            val filteredUpdates = translationUpdates.filter { isUpdated ->
                isUpdated && navigationFlow().value != Destination.Main
            }

            // Updates arriving within 300 ms of each other collapse into the last one, timed on
            // the computation scheduler.
            val debouncedUpdates = filteredUpdates.debounce(
                TRANSLATION_UPDATES_DEBOUNCE_MS,
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )

            // startWith emits the initial use case result before any update-driven result, so
            // readiness is computed once even if no translation update ever arrives.
            val mergedObservable = debouncedUpdates
                .flatMap { mainActivityUseCase.executeObservable(null) }
                .startWith(mainActivityUseCase.executeObservable(null))

            val flow = mergedObservable.asFlow()
            // collectLatest lets a newer readiness value cancel an onReady call that is still in
            // progress.
            flow.collectLatest { ready ->
                onReady(ready)
            }
        }
    }
}

/**
 * Debounce window for translation updates, in milliseconds.
 */
private const val TRANSLATION_UPDATES_DEBOUNCE_MS = 300L
