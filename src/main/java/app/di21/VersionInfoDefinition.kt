package app.di21

import android.content.SharedPreferences
import app.auth2.AuthApi
import app.domain.AppDispatchers
import app.domain.ListMapper
import app.usecase.VersionInfoUseCase
import com.google.gson.Gson
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Needs the mapper qualified "VersionInfoMapper" and preferences qualified
 * "commonSharedPreferences"; both names must match their registrations exactly.
 */
internal val versionInfoUseCase: Definition<VersionInfoUseCase> =
    { _ ->
        VersionInfoUseCase(get<AuthApi>(),
            get<ListMapper>(named("VersionInfoMapper")),
            get<SharedPreferences>(named("commonSharedPreferences")),
            get<Gson>(),
            get<AppDispatchers>())
    }
