/*
 * Koin definition that wraps the SharedPreferences registered under the commonSharedPreferences
 * qualifier in a PreferencesHolder.
 */
package app.di26

import android.content.SharedPreferences
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.purchase.session.PreferencesHolder
import kotlin.jvm.functions.Function2

object NamedPreferencesDefinition : Function2<Scope, ParametersHolder, PreferencesHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PreferencesHolder {
        // An unqualified lookup would not match a definition registered under a name, so this
        // string must equal the registration qualifier.
        val preferencesQualifier =
            named("commonSharedPreferences")
        val sharedPreferences = p1.get<SharedPreferences>(preferencesQualifier)
        return PreferencesHolder(
            sharedPreferences
        )
    }
}
