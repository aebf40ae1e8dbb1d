/*
 * Koin factory that builds EvaluationFilterStoreImpl from the scope, using the SharedPreferences
 * qualified as commonSharedPreferences, the UserRoleChecker and Gson.
 */
package app.mainheader

import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.SharedPreferences
import app.user.EvaluationFilterStoreImpl
import app.user.UserRoleChecker
import com.google.gson.Gson
import evaluation2.EvaluationFilterStore

internal object CommonPreferencesDefinition : (Scope, ParametersHolder) -> EvaluationFilterStore {
    /**
     * Parameters are ignored, and each of the three dependencies must be registered in the scope
     * or resolution fails when the store is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        EvaluationFilterStoreImpl(
            sharedPreferences = scope.get(SharedPreferences::class, named("commonSharedPreferences")),
            userTypeProvider = scope.get(UserRoleChecker::class),
            gson = scope.get(Gson::class),
        )
}
