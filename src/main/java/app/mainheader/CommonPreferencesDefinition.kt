package app.mainheader

import android.content.SharedPreferences
import app.user.EvaluationFilterStoreImpl
import app.user.UserRoleChecker
import com.google.gson.Gson
import evaluation2.EvaluationFilterStore

/**
 * Builds the filter store over the preferences registered under the "commonSharedPreferences"
 * qualifier, not the unqualified ones.
 */
internal object CommonPreferencesDefinition : (yi0.b_2, vi0.a_2) -> EvaluationFilterStore {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2) =
        EvaluationFilterStoreImpl(
            sharedPreferences = scope.a(null, SharedPreferences::class, i3.h_2.a("commonSharedPreferences")),
            userRoleChecker = scope.a(null, UserRoleChecker::class, null),
            gson = scope.a(null, Gson::class, null),
        )
}
