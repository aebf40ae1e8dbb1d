/*
 * Runs one of two dispatch actions, chosen by the constructor that built it. A FlowHost instance
 * pushes navigation date states, and an EventRegistry instance forwards navigation parameters.
 */
package app.inspection.media

import app.obmelin.InspectionGridNavDateState
import app.domain.ExecutorTask
import flow.NavigationParams
import events.EventRegistry
import java.util.concurrent.Executor
import ui.listener.FlowHost

class CollectEventsCoroutine : ExecutorTask<Any> {

    // 0: dispatches the navigation date state, otherwise forwards to the event registry
    val kind: Int
    val repository: Any

    constructor(executor: Executor, repository: EventRegistry) : super(executor) {
        kind = 1
        this.repository = repository
    }

    /**
     * Casts both the stored repository and params to the types that go with kind, so passing the
     * other parameter type fails with a ClassCastException.
     */
    override fun process(params: Any) {
        when (kind) {
            0 -> (repository as FlowHost).dispatch(params as InspectionGridNavDateState)
            else -> (repository as EventRegistry).navigate(params as NavigationParams)
        }
    }

    constructor(executor: Executor, repository: FlowHost) : super(executor) {
        kind = 0
        this.repository = repository
    }
}
