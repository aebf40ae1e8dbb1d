/*
 * Builds the version-info repository from the auth API, Gson, dispatchers and a mapper, reading
 * the same commonSharedPreferences binding as PreferenceStore.
 */
package app.di21

import android.content.SharedPreferences
import app.auth2.AuthApi
import app.domain.AppDispatchers
import app.domain.ConfigResponse
import app.domain.ListMapper
import app.session.credentials.VersionInfoRepositoryImpl
import com.google.gson.Gson
import common.VersionInfoResponse
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

internal val versionInfoUseCase: Definition<VersionInfoRepositoryImpl> =
    { _ ->
        VersionInfoRepositoryImpl(get<AuthApi>(),
            get<ListMapper<VersionInfoResponse, ConfigResponse>>(named("VersionInfoMapper")),
            get<SharedPreferences>(named("commonSharedPreferences")),
            get<Gson>(),
            get<AppDispatchers>())
    }
