package app.di.modules4

import evaluation.navigation.DataState

/**
 * A Koin definition function returning a fresh, empty BehaviorSubject of DataState on each call.
 * Subscribers receive nothing until the first onNext.
 */
object SubjectFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, io.reactivex.subjects.BehaviorSubject<DataState>> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.ParametersHolder): io.reactivex.subjects.BehaviorSubject<DataState> {
       return io.reactivex.subjects.BehaviorSubject.create()
    }
}
