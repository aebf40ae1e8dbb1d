package app.di5

import app.module.QualifierFactory
import app.parameter.ParametersHolder
import app.scope.Scope2
import app.subject.BehaviorSubject
import app.sync.InspectionSubjectRepository

/**
 * Builds the repository around the subject registered under "UpdateInspectionSubject"; the string
 * must match the qualifier in AppModules exactly, since lookup is by name.
 */
object UpdateInspectionSubjectFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return InspectionSubjectRepository(
            scope.get(
                clazz = BehaviorSubject::class,
                qualifier = QualifierFactory.named("UpdateInspectionSubject")
            )
        )
    }
}
