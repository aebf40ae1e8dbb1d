/*
 * Koin definition that opens the private SharedPreferences file named CommonDependencies through
 * the Android context. The platform returns one shared instance per name within a process.
 */
package app.di26

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidContext
import kotlin.jvm.functions.Function2

object SharedPreferencesDefinition : Function2<Scope, ParametersHolder, SharedPreferences> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SharedPreferences =
        p1.androidContext().getSharedPreferences(
            "CommonDependencies", MODE_PRIVATE
        )
}
