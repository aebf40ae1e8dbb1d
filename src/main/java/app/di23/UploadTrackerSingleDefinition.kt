package app.di23

import app.loader.DamageRepositoryImpl
import damages.DamagesCallbacks
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

object UploadTrackerSingleDefinition : Function2<Scope, ParametersHolder, DamageRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DamageRepositoryImpl {
        // DamageRepositoryImpl takes the callbacks first and the executor second.
        return DamageRepositoryImpl(p1.get<DamagesCallbacks>(DamagesCallbacks::class), p1.get<Executor>(Executor::class))
    }
}
