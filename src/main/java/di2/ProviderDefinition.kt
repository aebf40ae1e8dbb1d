/*
 * Creates InAppReviewBasicDialogRepository with no dependencies; ReviewModuleInit binds it as
 * InAppReviewRepository, which DispatcherDefinition and ReviewRepositoryDefinition then resolve.
 */
package di2

import inappreview.basic.InAppReviewBasicDialogRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderDefinition :
    Function2<Scope, ParametersHolder,
            InAppReviewBasicDialogRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ) = InAppReviewBasicDialogRepository()
}
