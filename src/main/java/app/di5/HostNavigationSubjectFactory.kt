package app.di5

import app.module.QualifierFactory
import app.parameter.ParametersHolder
import app.scope.Scope2
import app.subject.BehaviorSubject
import app.sync.InspectionPublishRepository

/**
 * Builds the repository around the subject registered under "PublishSubjectHostNavigation"; the
 * name must match the qualifier used in AppModules exactly or the lookup finds no definition.
 */
object HostNavigationSubjectFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return InspectionPublishRepository(
            scope.get(
                clazz = BehaviorSubject::class,
                qualifier = QualifierFactory.named("PublishSubjectHostNavigation")
            )
        )
    }
}
