/*
 * Builds the InspectionSubjectRepository registered as the InspectionUpdater singleton, wrapping
 * the PublishSubject named UpdateInspectionSubject. The name keeps it apart from the
 * PublishSubjectHostNavigation subject, which has the same type.
 */
package app.di5

import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import io.reactivex.subjects.PublishSubject
import app.sync.InspectionSubjectRepository

object UpdateInspectionSubjectFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return InspectionSubjectRepository(
            scope.get(
                clazz = PublishSubject::class,
                qualifier = named("UpdateInspectionSubject")
            )
        )
    }
}
