package app.di

import app.lorlabex.RefreshTask
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vin.inspection.EvreVoStore

/** RepositoryModules' full-evaluation SubmitEcodeUseCase ("SubmitEcodeRepositoryImpl") is SubmitEcodeUseCaseDefinition. */
val SubmitEcodeRepositoryImplDefinition get() = SubmitEcodeUseCaseDefinition

/** The manual flow's step store (EvreVoStore) is DalteNixRepositoryImpl. */
val EvreVoStoreDefinition get() = DalteNixRepositoryDefinition

/** "ResetStepsUseCase": clears the manual flow's chosen steps (RefreshTask over the step store). */
val ResetStepsUseCaseDefinition: (Scope, ParametersHolder) -> RefreshTask = { scope, _ ->
    RefreshTask(scope.get<Executor>(), scope.get<EvreVoStore>())
}
