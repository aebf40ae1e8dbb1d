/*
 * Supplies a new RxJava PublishSubject of non-null strings on each call, so its subscribers only
 * see items emitted after they subscribe.
 */
package app.di5

import io.reactivex.subjects.PublishSubject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubjectDefinition : Function2<Scope, ParametersHolder, PublishSubject<String>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PublishSubject<String> {
        return PublishSubject.create()
    }
}
