package app.di23

import app.evaluation.EvaluationUpdateTask
import app.qualityinspection.host.VelraVioInspectionHost
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds EvaluationUpdateTask from an Executor and the VelraVioInspectionHost, both resolved by
 * type on every call.
 */
val ExecutorSyncFactory: b_2.(a_2) -> EvaluationUpdateTask = {
    EvaluationUpdateTask(a(null, Executor::class, null), a(null, VelraVioInspectionHost::class, null))
}
