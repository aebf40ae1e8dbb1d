/*
 * Provides the private CredentialPreferences SharedPreferences file; androidContext() throws
 * unless Koin was started with an Android context.
 */
package app.di21

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

internal val credentialPreferencesDef: Definition<SharedPreferences> =
    { _ ->
        androidContext().getSharedPreferences(
            "CredentialPreferences",
            Context.MODE_PRIVATE
        )
    }
