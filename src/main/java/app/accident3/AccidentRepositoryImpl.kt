/*
 * Saves and loads accident answers for one inspection and user through the accident DAO, using the
 * mapper's toAccidentEntity on the way in. saveAccidents goes through EntityUpdater.saveEntity on
 * the io dispatcher. confirmAccidents calls the DAO's saveAccident directly in the caller's
 * context. loadAccident turns the stored row back into an Accident.
 */
package app.accident3

import accident2.Accident
import accident2.AccidentRepository
import accident2.SaveAccidentsParams
import app.accident3.AccidentEntityMapper.toAccidentEntity
import app.domain.AppDispatchers
import app.data.db.EntityUpdater
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.common.models.AccidentAreaRepairStatus
import kotlinx.coroutines.withContext

class AccidentRepositoryImpl(
    private val appDatabase: EntityUpdater,
    private val appDispatchers: AppDispatchers
) : AccidentRepository {

    override suspend fun saveAccidents(params: SaveAccidentsParams) =
        withContext(appDispatchers.io) { appDatabase.saveEntity(params.toAccidentEntity()) }


    override suspend fun loadAccident(params: EvaluationParams): Accident {
        // When no row exists for this inspectionId and userId, a blank entity is mapped instead,
        // so an Accident is always returned.
        val accident = appDatabase
            .appDatabaseManager
            .database
            .accidentDao()
            .refreshAccident(
                params.inspectionId,
                params.userId
            ) ?: AccidentEntity(
            params.inspectionId,
            params.userId,
            0,
            null,
            null,
            null,
            null,
            null
        )

        // A repairStatus that matches no enum name, null included, gives damaged null; a missing
        // repairCost becomes an empty string.
        return Accident(
            insured = accident.wasInAccident,
            damaged = when (AccidentAreaRepairStatus.values()
                .firstOrNull { it.name == accident.repairStatus }) {
                AccidentAreaRepairStatus.REPAIRED -> true
                AccidentAreaRepairStatus.NOT_REPAIRED -> false
                null -> null
            },
            description = accident.repairCost ?: "",
            reported = accident.isRepairCostsAvailable
        )
    }

    override suspend fun confirmAccidents(params: SaveAccidentsParams) = appDatabase
        .appDatabaseManager
        .database
        .accidentDao()
        .saveAccident(params.toAccidentEntity())
}
