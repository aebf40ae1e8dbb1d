package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import lb.BuildVersionGuard
import kotlin.jvm.functions.Function2

/**
 * Supplies [BuildVersionGuard] with a build-version provider resolved from the
 * surrounding [Scope].
 */
object WrappedRecordFactory :
    Function2<Scope, ParametersHolder, BuildVersionGuard> {

    /**
     * The provider passed as buildInfo is resolved by type, so one must be registered in the
     * scope.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): BuildVersionGuard = BuildVersionGuard(
        buildInfo = p1.get(),
    )
}
