package app.domain

import app.location4.SaveDefaultBranchIdParams
import io.reactivex.Completable
import java.util.concurrent.Executor

/**
 * Abstract Class for a Use Case that returns a void action to the presentation layer.
 */
abstract class CompletableUseCase<Params>(private val threadExecutor: Executor) {

    /**
     * Builds the completable for the given [params].
     *
     * @return [Completable] instance
     */
    internal abstract fun buildCompletable(params: SaveDefaultBranchIdParams? = null): Completable
}
