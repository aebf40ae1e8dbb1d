/*
 * Supplies a Koin factory that builds PreferenceStore over the SharedPreferences bound as
 * commonSharedPreferences.
 */
package app.di21

import android.content.SharedPreferences
import app.preferences.PreferenceStore
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val preferenceStoreDef: Definition<PreferenceStore> =
    { _ ->
        PreferenceStore(get<SharedPreferences>(named("commonSharedPreferences")))
    }
