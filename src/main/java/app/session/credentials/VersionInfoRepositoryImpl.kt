/*
 * Fetches the remote config on the IO dispatcher, maps it and caches it as JSON in shared
 * preferences. It then reports whether the caller's app version is below the minimum supported
 * one, along with the store URL.
 */
package app.session.credentials

import android.content.SharedPreferences
import androidx.core.content.edit
import app.auth2.AuthApi
import app.domain.AppDispatchers
import app.domain.ConfigResponse
import app.domain.ListMapper
import app.forceupdate.ForceUpdateData
import com.google.gson.Gson
import common.VersionInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext
import repositories.VersionInfoRepository
import request.FetchUserParams

internal class VersionInfoRepositoryImpl @Inject constructor(
    private val networkManager: AuthApi,
    private val versionInfoMapper: ListMapper<VersionInfoResponse, ConfigResponse>,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val appDispatchers: AppDispatchers,
) : VersionInfoRepository {

    override suspend fun fetchVersionInfo(params: FetchUserParams): ForceUpdateData {
        return withContext(appDispatchers.io) {
            // Any exception from fetching, mapping or saving gives ForceUpdateData(false, ""), so
            // a failure never forces an update.
            runCatching {
                val configResponse = versionInfoMapper.map(networkManager.fetchConfig())
                // The core-ktx edit block applies its change asynchronously, and the cache is
                // written before the result is built.
                sharedPreferences.edit {
                    putString("ConfigResponseData", gson.toJson(configResponse))
                }
                // The comparison is strict, so an app version equal to the minimum is not forced
                // to update.
                ForceUpdateData(
                    params.appVersion < configResponse.minSupportedVersion,
                    configResponse.playMarketUrl,
                )
            }.getOrDefault(ForceUpdateData(false, ""))
        }
    }
}
