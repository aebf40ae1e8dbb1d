/*
 * Drives a stepwise overview flow over a back stack of PiOverviewDestination values, publishing
 * Show events that collectors read through events(). resolveTarget must run first: it fixes the
 * back stack, emits the start screen and launches a job that turns later global navigation states
 * into Show events when their id is in the back stack. process then advances one step per call. On
 * the last step it stops that job and hands off to the section listener and the navigation use
 * case.
 */
package app.navigation5

import analytics2.AnalyticsDependencies
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.editor.runInScope
import app.flow.toFlow
import app.navigation.Navigator
import app.navigation.Show
import norsario.NorsaRioDataState
import norsario.NorsaRioNavParams
import inspection.navigation.GlobalNavigationParams
import inspection.navigation.InspectionSection
import inspection.navigation.SectionNavigationListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

internal class NavigationController(
    private val piOverviewSections: SectionNavigationListener,
    private val piOverviewNavUseCase: ExecutorTask<GlobalNavigationParams>,
    private val globalNavigation: ObservableUseCase<NorsaRioNavParams, NorsaRioDataState>,
    private val exceptionReporter: AnalyticsDependencies,
): Navigator {
    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, and a
     * value emitted while nothing collects is lost.
     */
    private val destinationFlow = MutableSharedFlow<Show>()
    private var destinationJob: Job? = null
    /**
     * Null until resolveTarget runs; VisibleDestinationFilter reads it to check incoming ids.
     */
    internal var backStack: ArrayList<PiOverviewDestination>? = null

    /**
     * Stores the back stack, emits the start destination (or the first one if that fails)
     * and starts forwarding visible destinations coming from the global navigation.
     */
    override suspend fun resolveTarget(destinationId: Int, backStack: Set<PiOverviewDestination>, startDestinationId: Int) {
        // The list copy keeps the set's iteration order so process can step through it by index.
        this.backStack = ArrayList<PiOverviewDestination>().apply { addAll(backStack) }
        runCatching {
            findDestination(startId = startDestinationId)?.let {
                destinationFlow.emit(Show(destination = it))
            }
        }.onFailure { e ->
            destinationFlow.emit(Show(destination = backStack.first().navDestination))
            with(exceptionReporter) {
                log(message = "Failed to get initialDestination $backStack")
                report(throwable = e)
            }
        }

        runInScope {
            destinationJob = launch {
                val onDestinationFoundFlow = toFlow(
                    observable = globalNavigation(
                        NorsaRioNavParams(
                            inspectionId = destinationId,
                            parentSection = InspectionSection.CAR_INFORMATION
                        )
                    )
                )

                val visibleDestinationFilter = VisibleDestinationFilter(
                    source = object : FlowCollector<Int> {
                        override suspend fun emit(value: Int) {
                            destinationFlow.emit(Show(destination = value))
                        }
                    },
                    navigator = this@NavigationController
                )

                // drop(1) skips the first state the observable delivers; later states pass through
                // the mapper and the filter into destinationFlow.
                onDestinationFoundFlow.drop(1).collect(
                    DestinationIdMapper(downstream = visibleDestinationFilter)
                )
            }
        }
    }

    override suspend fun process(navDestination: PiOverviewDestination) {
        // The local copy lets the null check smart-cast the mutable property.
        val backStack = backStack
        if (backStack.isNullOrEmpty()) {
            throw IllegalStateException("Navigation is not set up!")
        }
        // Example: with [VIN, VIN_INFO, CAR_INFO], passing VIN gives index 0, so VIN_INFO's id is
        // shown; CAR_INFO is last, so the hand-off branch runs.
        val position = backStack.indexOf(navDestination)
        if (position < 0) throw IllegalStateException("Navigation destination not found!")

        (if (position < backStack.size - 1) backStack[position + 1] else null)?.let { destination ->
            destinationFlow.emit(Show(destination = destination.navDestination))
        } ?: run {
            // Stops forwarding global navigation updates before leaving the step flow.
            destinationJob?.cancel(cause = null)
            piOverviewSections.onSectionSelected(section = InspectionSection.CAR_INFO)
            piOverviewNavUseCase(
                params = GlobalNavigationParams(
                    resultId = 146,
                    null
                )
            )
        }
    }

    override fun events(): SharedFlow<Show> = destinationFlow.asSharedFlow()

    /**
     * True for every tab except the last one, and for any tab while backStack is null.
     */
    override fun canHandle(currentTab: PiOverviewDestination): Boolean =
        currentTab != backStack?.last()

    fun findDestination(startId: Int): Int? =
        if (startId > 0)
            backStack?.first { navDest -> navDest.navDestination == startId }?.navDestination
        else
            backStack?.first()?.navDestination
}
