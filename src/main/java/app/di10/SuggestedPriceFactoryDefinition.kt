/*
 * Koin definition whose result is a ProgressRepositoryImpl. It is built from an EntityUpdater, an
 * InspectionProgressListener and an InspectionSourceTypeKt, each resolved by type from the given
 * scope.
 */
package app.di10

import app.data.db.EntityUpdater
import app.evaluation.sync.InspectionProgressListener
import app.evaluation.sync.ProgressRepositoryImpl
import app.di.modules4.InspectionSourceTypeKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SuggestedPriceFactoryDefinition : (Scope, ParametersHolder) -> ProgressRepositoryImpl {
    /**
     * The arguments are evaluated left to right, so the EntityUpdater lookup runs first.
     */
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): ProgressRepositoryImpl =
        ProgressRepositoryImpl(
            `$this$factory`.get<EntityUpdater>(),
            `$this$factory`.get<InspectionProgressListener>(),
            `$this$factory`.get<InspectionSourceTypeKt>())
}
