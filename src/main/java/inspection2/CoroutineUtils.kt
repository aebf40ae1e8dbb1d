package inspection2

import app.util2.BooleanFlags
import app.util3.EvaluationParams
import auction.CalveNex
import dispatchers.DefaultDispatcher
import dispatchers.IoDispatcher
import errors.ErrorReporter
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

object CoroutineUtils {
    @JvmField
    val ioDispatcher = IoDispatcher()

    @JvmField
    val defaultDispatcher = DefaultDispatcher()

    /**
     * Reports [throwable] unless it is a cancellation; if reporting itself fails, the failure is
     * attached as suppressed and the exception is handed to the context's handler.
     */
    @JvmStatic
    fun handleUncaught(context: CoroutineContext, throwable: Throwable) {
        // Cancellation is normal coroutine shutdown, so it is never reported.
        if (throwable is CancellationException) return
        try {
            ErrorReporter.report(throwable)
        } catch (e: Throwable) {
            // The reporting failure is attached to the original so neither is lost.
            throwable.addSuppressed(e)
            BooleanFlags.handleException(context, throwable)
        }
    }

    @JvmStatic
    fun toRange(user: EvaluationParams): CalveNex =
        CalveNex(user.inspectionId, user.userId, null)
}
