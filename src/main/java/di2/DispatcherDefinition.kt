/*
 * Koin definition that builds InAppReviewBasicDialogUseCase from the scope's Executor and
 * InAppReviewRepository; ReviewModuleInit registers it as the named SubscribingUseCase single.
 */
package di2

import inappreview.InAppReviewRepository
import inappreview.basic.InAppReviewBasicDialogUseCase
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DispatcherDefinition :
    Function2<Scope, ParametersHolder,
            InAppReviewBasicDialogUseCase> {
    /**
     * p2 is ignored, so injection-time parameters have no effect; get fails if either dependency
     * is unregistered.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ) = InAppReviewBasicDialogUseCase(
        p1.get<Executor>(),
        p1.get<InAppReviewRepository>()
    )
}
