package app.domain.api

import app.info.MainScreenInfo
import kotlinx.coroutines.flow.Flow

/** The main screen's drawer data: app version, user and merchant score (app.mainscreen.MainScreenRepositoryImpl). */
interface MainScreenInfoRepository {
    suspend fun observeMainScreenInfo(): Flow<MainScreenInfo>
}
