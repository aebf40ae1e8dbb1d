/*
 * A Koin definition lambda that builds EvaluationRepositoryImpl from five dependencies, each
 * resolved by class in the given scope. Injection parameters are ignored. The argument order must
 * match the constructor's parameter order. Any unregistered type makes the lookup throw.
 */
package app.di

import app.data.db.EntityUpdater
import app.eligibility.SuspendingFlagChecker
import app.evaluation3.EvaluationItemsBuilder
import app.evaluation3.EvaluationRepositoryImpl
import app.evaluation3.ServiceContainer
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val VinRoutingServiceFactoryModule:
        Function2<Scope, ParametersHolder, EvaluationRepositoryImpl> =
    { scope, TwoParameterArrays ->
        EvaluationRepositoryImpl(
            scope.get(EvaluationItemsBuilder::class),
            scope.get(EntityUpdater::class),
            scope.get(ServiceContainer::class),
            scope.get(Executor::class),
            scope.get(SuspendingFlagChecker::class)
        )
    }
