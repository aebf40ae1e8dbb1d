/*
 * Builds the InspectionPublishRepository registered as the InspectionEventSource singleton,
 * wrapping the PublishSubject looked up by the PublishSubjectHostNavigation name. The name picks
 * that subject out from the UpdateInspectionSubject one, which has the same type.
 */
package app.di5

import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import io.reactivex.subjects.PublishSubject
import app.sync.InspectionPublishRepository

object HostNavigationSubjectFactory : (Scope2, ParametersHolder) -> Any {
    override fun invoke(scope: Scope2, params: ParametersHolder): Any {
        return InspectionPublishRepository(
            scope.get(
                clazz = PublishSubject::class,
                qualifier = named("PublishSubjectHostNavigation")
            )
        )
    }
}
