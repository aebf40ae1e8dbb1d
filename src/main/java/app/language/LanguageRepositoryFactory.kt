/*
 * Assembles LanguageRepositoryImpl from three objects resolved in the Koin scope: the local
 * repository, the BehaviorSubject registered under the shared qualifier, and
 * SystemLanguageRepository.
 */
package app.language

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import io.reactivex.subjects.BehaviorSubject
import org.koin.core.qualifier.named

object LanguageRepositoryFactory  {
    fun instance(scope: Scope, parameters: ParametersHolder) = LanguageRepositoryImpl(
        scope.get<LanguageLocalRepository>(),
        scope.get<BehaviorSubject<Language>>(
            named("commonLanguageChangeSubject")
        ),
        scope.get<SystemLanguageRepository>()
    )
}
