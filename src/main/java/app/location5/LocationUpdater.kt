package app.location5

import app.reactive.ErrorHandlingSingle

interface LocationUpdater {

    /**
     * Reports the outcome as an ErrorHandlingSingle that emits Unit on success.
     */
    fun update(params: UpdateLocationParams): ErrorHandlingSingle<Unit>
}
