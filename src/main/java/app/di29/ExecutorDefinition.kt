package app.di29

import app.location.create.CreateLocationUseCase
import app.location3.LocationDataSource
import java.util.concurrent.Executor
import vi0.a_2
import yi0.b_2

/**
 * Builds the use case by resolving its Executor and LocationDataSource from the scope each time it
 * is invoked.
 */
object ExecutorDefinition : (b_2, a_2) -> CreateLocationUseCase {

    override fun invoke(scope: b_2, holder: a_2): CreateLocationUseCase =
        CreateLocationUseCase(
            threadExecutor = scope.a(null, Executor::class, null),
            repository = scope.a(null, LocationDataSource::class, null),
        )
}
