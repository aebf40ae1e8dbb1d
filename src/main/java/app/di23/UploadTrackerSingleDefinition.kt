package app.di23

import app.loader.DamageRepositoryImpl
import damages.DamagesCallbacks
import di.parameter.ParametersHolder
import di.scope.Scope
import java.util.concurrent.Executor

object UploadTrackerSingleDefinition : Function2<Scope, ParametersHolder, DamageRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DamageRepositoryImpl {
        // DamageRepositoryImpl takes the callbacks first and the executor second.
        return DamageRepositoryImpl(p1.get(null, DamagesCallbacks::class, null) as DamagesCallbacks, p1.get(null, Executor::class, null) as Executor)
    }
}
