/*
 * Builds the shared EvaluationRepositoryImpl from the scope, wiring it to the named evaluations
 * subject and to unqualified bindings for its other six constructor arguments.
 */
package app.di11

import app.counter.data.EvaluationRepositoryImpl
import app.reactive.StateSubject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object AppointmentDaoImpl : Function2<Scope, ParametersHolder, EvaluationRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): EvaluationRepositoryImpl {
        // The StateSubject is bound only under this name, so the lookup needs the qualifier to
        // find it.
        val evaluationsSubject: StateSubject = scope.get(qualifier = named("evaluationsSubject"))

        return EvaluationRepositoryImpl(evaluationsSubject = evaluationsSubject,
                entityUpdater = scope.get(), apiClient = scope.get(),
                clearAllController = scope.get(),
                appointmentMapper = scope.get(),
                cacheDependencies = scope.get(), pagedListConfig = scope.get())
    }
}
