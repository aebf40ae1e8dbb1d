/*
 * Creates the BehaviorSubject with no initial value, so subscribers receive nothing until
 * setLanguage first emits.
 */
package app.language

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import io.reactivex.subjects.BehaviorSubject

object UpdateSubjectFactory {
    fun instance(
        scope: Scope,
        parameters: ParametersHolder
    ) = BehaviorSubject.create<Language>()
}
