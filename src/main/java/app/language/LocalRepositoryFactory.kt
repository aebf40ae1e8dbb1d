package app.language

import android.content.SharedPreferences

object LocalRepositoryFactory  {
    /**
     * Uses the SharedPreferences registered under "commonSharedPreferences", so that qualifier
     * must be registered somewhere.
     */
    fun instance(scope: yi0.b_2, parameters: vi0.a_2) = LanguageLocalRepository(
        scope.a(
            null,
            SharedPreferences::class,
            i3.h_2.a("commonSharedPreferences")
        ) as SharedPreferences
    )

}
