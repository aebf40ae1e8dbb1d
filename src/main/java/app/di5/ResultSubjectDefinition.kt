package app.di5

import io.reactivex.subjects.PublishSubject
import pricing2.PriceResult
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new PublishSubject whose element type admits null.
 */
internal object ResultSubjectDefinition : Function2<Scope, ParametersHolder, PublishSubject<PriceResult?>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PublishSubject<PriceResult?> {
        return PublishSubject.create()
    }
}
