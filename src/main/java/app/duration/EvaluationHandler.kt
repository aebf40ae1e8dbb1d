/*
 * Keeps a running duration for each inspection, user and section key in a stored row. startCounter
 * stamps a new start time and keeps any stored total. stopCounter adds the elapsed time to the
 * total and clears the start. measureElapsed returns the total in seconds and deletes the row. The
 * public suspend calls run on the io dispatcher and report exceptions instead of throwing them,
 * with measureElapsed falling back to 0. Lookups need a positive user id from the user service.
 */
package app.duration

import analytics2.AnalyticsDependencies
import app.analytics.AnalyticsDurationCounter
import app.analytics.AnalyticsDurationCounterParams
import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.domain.SuspendTryCatch
import app.user.data.UserService
import app.util3.VehicleRepository
import com.brisavia.purchaseapp.db.analytics.models.AnalyticsDurationData
import com.brisavia.purchaseapp.db.analytics.models.AnalyticsDurationEntity
import javax.inject.Inject

class EvaluationHandler @Inject constructor(
    private val appDatabase: EntityUpdater,
    private val appDispatchers: AppDispatchers,
    private val userSessionRepository: UserService,
    private val currentTimeProvider: VehicleRepository,
    private val exceptionReporter: AnalyticsDependencies
) : AnalyticsDurationCounter {
    /**
     * Despite its name, this deletes stored duration data for the inspection and user. It runs on
     * the caller's thread without the error reporting the other methods use.
     */
    override fun recordDuration(
        inspectionId: Int,
        userId: Long
    ) {
        appDatabase.appDatabaseManager.database.analyticsDurationDao()
            .deleteDuration(inspectionId, userId)
    }

    override suspend fun startCounter(
        params: AnalyticsDurationCounterParams
    ) {
        SuspendTryCatch.withContextCatching(
            context = appDispatchers.io,
            block = {
                startDuration(params)
            },
            onError = { throwable ->
                exceptionReporter.report(throwable)
            }
        )
    }

    override suspend fun stopCounter(
        params: AnalyticsDurationCounterParams
    ) {
        SuspendTryCatch.withContextCatching(
            context = appDispatchers.io,
            block = {
                stopDuration(params)
            },
            onError = { throwable ->
                exceptionReporter.report(throwable)
            }
        )
    }
    /**
     * A failure is reported and turned into 0 seconds.
     */
    override suspend fun measureElapsed(
        params: AnalyticsDurationCounterParams
    ): Long = SuspendTryCatch.withContextCatching(
        context = appDispatchers.io,
        block = {
            readAndResetDuration(params)
        },
        onError = { throwable ->
            exceptionReporter.report(throwable)
            0L
        }
    )

    private suspend fun startDuration(
        params: AnalyticsDurationCounterParams
    ) {
        val entity = loadOrCreateEntity(params)
        val currentTime = currentTimeProvider.getCurrentTime()
        val storedData = entity.data
        // An already counted duration is kept when the counter is restarted
        val data = if (storedData != null) {
            AnalyticsDurationData(
                startTileMillis = currentTime,
                durationMillis = storedData.durationMillis
            )
        } else {
            AnalyticsDurationData(
                startTileMillis = currentTime,
                durationMillis = 0L
            )
        }
        // Copying the loaded or new entity changes only its data, and a new entity is passed in
        // with id 0.
        appDatabase.appDatabaseManager.database.analyticsDurationDao()
            .insertDuration(entity.copy(data = data))
    }

    private suspend fun stopDuration(
        params: AnalyticsDurationCounterParams
    ) {
        val entity = loadOrCreateEntity(params)
        val durationMillis = getStartDuration(entity)
        // An entity without data yields 0, so stopping before any start writes nothing.
        if (durationMillis == 0L) return

        // A zero start marks the counter as stopped. A later stop or measure on this row then
        // throws in getStartDuration until startCounter sets a new start.
        val data = AnalyticsDurationData(
            startTileMillis = 0L,
            durationMillis = durationMillis
        )
        // Only a duration that is already stored gets updated
        val storedEntity = appDatabase.appDatabaseManager.database.analyticsDurationDao()
            .findDurations(params.inspectionId, getUserId(), params.sectionKey.name).firstOrNull()
        if (storedEntity == null) return
        else {
            appDatabase.appDatabaseManager.database.analyticsDurationDao()
                .insertDuration(entity.copy(data = data))
        }
    }

    private suspend fun readAndResetDuration(
        params: AnalyticsDurationCounterParams
    ): Long {
        val entity = loadOrCreateEntity(params)
        val durationMillis = getStartDuration(entity)
        // Integer division truncates to whole seconds, so 9_999 ms gives 9.
        val duration = durationMillis / 1000
        // The row is removed whatever the total was, so the next startCounter begins from zero.
        appDatabase.appDatabaseManager.database.analyticsDurationDao()
            .deleteDurationInTransaction(params.inspectionId, getUserId(), params.sectionKey.name)
        return duration
    }

    private fun getStartDuration(entity: AnalyticsDurationEntity): Long {
        val data = entity.data ?: return 0L
        val startTimeMillis = data.startTileMillis
        // The public callers catch and report this error. For measureElapsed the caller returns 0,
        // and the row stays because the delete is never reached.
        if (startTimeMillis == 0L) {
            error("AnalyticsDurationCounter: Duration start time is 0L")
        }
        val currentTimeMillis = currentTimeProvider.getCurrentTime()
        // If the counter started at 10_000 with 4_000 stored and the time is now 15_000, the
        // elapsed time is 5_000 and the result is 9_000 ms.
        val duration = currentTimeMillis - startTimeMillis
        return if (data.durationMillis == 0L) {
            duration
        } else {
            duration + data.durationMillis
        }
    }

    private suspend fun loadOrCreateEntity(
        params: AnalyticsDurationCounterParams
    ): AnalyticsDurationEntity {
        // If several rows share these keys, only the first one is used.
        val loadDuration = appDatabase.appDatabaseManager.database.analyticsDurationDao()
            .findDurations(params.inspectionId, getUserId(), params.sectionKey.name).firstOrNull()
        // A missing row becomes an unsaved entity with null data, which getStartDuration counts as
        // 0.
        return loadDuration ?: AnalyticsDurationEntity(
            id = 0,
            inspectionId = params.inspectionId,
            userId = getUserId(),
            sectionKey = params.sectionKey.name,
            data = null
        )
    }

    private fun getUserId(): Long {
        val userId = userSessionRepository.getCurrentTime()
        // A non-positive id raises an error, which the public counter methods catch and report.
        if (userId <= 0) {
            error("AnalyticsDurationCounter: Incorrect user id")
        }
        return userId
    }
}
