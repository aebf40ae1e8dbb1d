/*
 * Starts coroutine bodies by hand: an untyped block is cast to a two-argument function and invoked
 * with a continuation. Its result goes either to that continuation or, in the scoped variant,
 * through the scope's completion state. A returned COROUTINE_SUSPENDED means the body will resume
 * on its own later, so neither path reports a result then.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutines

import flowsupport.FlowSupport
import jobs.ExceptionalCompletion
import jobs.JobStates
import scopes.CarEvaluationService
import suppliers.ValueSource
import suppliers.ValueSources
import values.ValueHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object CoroutineUtils : ValueSource {
    override fun fetch(): Any? {
        // Accessed only so that ValueSources is loaded before the value is read
        ValueSources.REGISTERED
        return ValueHolder.DEFAULT.current().read()
    }

    @JvmStatic
    fun runCoroutine(block: FlowSupport.Block, value: Any?, completion: Continuation<Any?>) {
        val actualCompletion = kotlin.coroutines.jvm.internal.probeCoroutineCreated(completion)
        val result = try {
            (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, actualCompletion)
        } catch (e: Throwable) {
            // A throw before the first suspension reaches the caller as a failed continuation, not
            // as an exception from this method.
            actualCompletion.resumeWith(Result.failure(e))
            return
        }
        if (result !== COROUTINE_SUSPENDED) {
            actualCompletion.resumeWith(Result.success(result))
        }
    }

    @JvmStatic
    fun runScopedCoroutine(
        scope: CarEvaluationService,
        receiver: CarEvaluationService,
        block: suspend CarEvaluationService.() -> Any?
    ): Any? {
        val result = try {
            (block as Function2<CarEvaluationService, CarEvaluationService, Any?>).invoke(receiver, scope)
        } catch (e: Throwable) {
            // Wrapping the throwable lets completeOnce record a failure the same way as a value;
            // it is rethrown below unless children are still pending.
            ExceptionalCompletion(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = scope.completeOnce(result)
        if (state === JobStates.WAITING_FOR_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state is ExceptionalCompletion) {
            throw state.cause
        }
        return JobStates.unbox(state)
    }
}
