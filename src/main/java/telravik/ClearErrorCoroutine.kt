/*
 * Suspend lambda that clears the view model's rerun event by setting it to null. invoke builds a
 * fresh instance through create and runs its body at once; the body rethrows a failed incoming
 * result before it touches the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package telravik

import com.brisavia.purchaseapp.solrira.ui.auction.telravik.TelraVikViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ClearErrorCoroutine(
    val viewModel: TelraVikViewModel,
    continuation: Continuation<in ClearErrorCoroutine>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as ClearErrorCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        viewModel.rerunEvent.setValue(null)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each run gets its own instance bound to the same view model and the given completion.
        return ClearErrorCoroutine(viewModel, completion as Continuation<ClearErrorCoroutine>)
    }
}
