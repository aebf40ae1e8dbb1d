/*
 * Nested singleton Koin definition building a PreviewViewModel from the AppointmentDaoImpl and the
 * named preview use case.
 */
package app.photoedit

import app.domain.SubscribingUseCase
import app.damage3.PreviewAction
import app.preview.PreviewOutput
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class PreviewViewModelFactory {
    object INSTANCE : Function2<Scope, ParametersHolder, PreviewViewModel> {
        override fun invoke(p1: Scope, p2: ParametersHolder): PreviewViewModel {
            val repository = p1.get<AppointmentDaoImpl>()
            // Type arguments are erased at runtime, so the qualifier separates this from other
            // SubscribingUseCase bindings.
            val useCase = p1.get<SubscribingUseCase<PreviewAction, PreviewOutput>>(named("PreviewUseCase"))
            return PreviewViewModel(repository, useCase)
        }
    }
}
