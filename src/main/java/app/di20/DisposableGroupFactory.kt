/*
 * Returns a new, empty RxJava CompositeDisposable, aliased DisposableGroup, on each invocation;
 * scope and parameters are never read.
 */
package app.di20

import io.reactivex.disposables.CompositeDisposable as DisposableGroup
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

object DisposableGroupFactory : Function2<Scope2, ParametersHolder, DisposableGroup> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): DisposableGroup {
        return DisposableGroup()
    }
}
