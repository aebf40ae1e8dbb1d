/*
 * Wraps the SharedPreferences registered under commonSharedPreferences in a
 * LanguageLocalRepository. That qualifier must be defined in a module loaded alongside this one,
 * or resolution fails.
 */
package app.language

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

import android.content.SharedPreferences

object LocalRepositoryFactory  {
    fun instance(scope: Scope, parameters: ParametersHolder) = LanguageLocalRepository(
        scope.get<SharedPreferences>(
            named("commonSharedPreferences")
        )
    )

}
