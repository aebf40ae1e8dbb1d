/*
 * Koin definition that assembles the app.evaluation.sync CarInfoRepositoryImpl from ten
 * dependencies, all resolved from the given scope in argument order. Nine of them are looked up by
 * type. The third is looked up by the "BranchesUseCase" name, and its type is inferred from the
 * constructor parameter it fills.
 */
package app.di10

import app.analytics.AnalyticsDurationCounter
import app.data.db.EntityUpdater
import app.evaluation.sync.CarInfoRepositoryImpl
import app.evaluation.sync.DateParser
import app.evaluation.sync.TaxFactory
import app.evaluation4.AuctionStatusResolver
import appointment.data.AppointmentRepository
import app.di.modules4.AuctionLabelIconMapper
import app.di.modules4.InspectionStatusMapper
import app.di.modules4.StatusMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CarInfoRepositorySingleDefinition : (Scope, ParametersHolder) -> CarInfoRepositoryImpl {
    /**
     * The third argument is looked up by name, so a binding registered without the
     * "BranchesUseCase" qualifier does not satisfy it.
     */
    override fun invoke(`$this$single`: Scope, `it`: ParametersHolder): CarInfoRepositoryImpl =
        CarInfoRepositoryImpl(
            `$this$single`.get<EntityUpdater>(),
            `$this$single`.get<DateParser>(),
            `$this$single`.get(
                named("BranchesUseCase")),
            `$this$single`.get<InspectionStatusMapper>(),
            `$this$single`.get<StatusMapper>(),
            `$this$single`.get<AuctionLabelIconMapper>(),
            `$this$single`.get<TaxFactory>(),
            `$this$single`.get<AuctionStatusResolver>(),
            `$this$single`.get<AnalyticsDurationCounter>(),
            `$this$single`.get<AppointmentRepository>())
}
