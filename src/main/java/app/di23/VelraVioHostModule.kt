/*
 * Koin wiring for vehicle quality evaluation. An EvaluationStateHolder is registered as the
 * VelraVioInspectionHost singleton and built from the EvaluationItemFactory and the EntityUpdater.
 * A load use case and an update task both get the Executor and that same host, so changes made by
 * updates are visible to loads. Definitions are resolved lazily on first request, so declaring the
 * item factory last still works.
 */
package app.di23

import app.data.db.EntityUpdater
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.evaluation.EvaluationItemFactory
import app.evaluation.EvaluationLoadTask
import app.evaluation.EvaluationStateHolder
import app.evaluation.EvaluationUpdateTask
import app.qualityinspection.host.VelraVioInspectionHost
import app.qualityinspection.host.VelraVioInspectionHostDataState
import app.dordetix.VelraVioDordeTix
import java.util.concurrent.Executor
import org.koin.core.qualifier.named
import org.koin.dsl.module as createModule

object VelraVioHostModule {

    val module = createModule {
        // The host is registered as single so that the load and update tasks share one state
        // holder instead of each getting its own.
        single<VelraVioInspectionHost>(
            definition = { parametersHolder ->
                EvaluationStateHolder(
                    manager = get<EvaluationItemFactory>(),
                    database = get<EntityUpdater>()
                )
            }
        )

        val useCaseName = named("NAME_CAR_QUALITY_NAV_USECASE")

        // Unlike the other definitions, factory gives a new EvaluationUpdateTask on every request.
        // Each of these tasks still wraps the one shared host.
        factory<ExecutorTask<VelraVioDordeTix>>(
            qualifier = useCaseName
        ) { parametersHolder ->
            EvaluationUpdateTask(
                executor = get<Executor>(),
                repository = get<VelraVioInspectionHost>()
            )
        }

        // Callers must use this qualifier to get the load use case; the update task above is found
        // by its own name.
        single<ObservableUseCase<VelraVioDordeTix, VelraVioInspectionHostDataState>>(
            qualifier = named("VelraVioHostUseCase"),
            definition = { parametersHolder ->
                EvaluationLoadTask(
                    executor = get<Executor>(),
                    repository = get<VelraVioInspectionHost>()
                )
            }
        )

        // It is declared after its consumer, which is fine because the host is built only when
        // first requested.
        single<EvaluationItemFactory>(
            definition = { parametersHolder -> EvaluationItemFactory() }
        )
    }
}
