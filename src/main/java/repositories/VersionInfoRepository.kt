package repositories

import app.forceupdate.ForceUpdateData
import request.FetchUserParams

/**
 * Reads the app config and tells whether this app version must be updated.
 */
interface VersionInfoRepository {
    suspend fun fetchVersionInfo(params: FetchUserParams): ForceUpdateData
}
