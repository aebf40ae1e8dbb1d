/*
 * Runs on the given executor to turn a raw inspection JSON source into database entities and save
 * them in one batch. process parses the source with InspectionQuery, gathers mandatory equipment
 * and, when inspection details exist, the vehicle, test drive, car detail, media, paint thickness,
 * wheel, inspection item, other info, owner and accident entities into one list. Mapping goes
 * through the repository's parser, and the list is saved with one shared SyncParams.
 */
package app.sync.repository

import app.domain.ExecutorTask
import app.feature.overview.TestDataParams
import app.inspection2.InspectionQuery
import app.inspection2.findByWheeComponent
import app.inspection2.safeSourceValue
import app.inspection2.toIntCode
import app.inspection2.toOtherInfoEntity
import app.inspection2.toOwnerInfoEntity
import app.inspection2.toGardeRaEntity
import app.mediasync.SyncEntity
import app.sync4.SyncParams
import app.vehicle.InspectionDetailsFragment
import java.util.concurrent.Executor
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader

class SyncCarDataUseCase(
    private val repository: SyncRepository,
    threadExecutor: Executor,
) : ExecutorTask<TestDataParams>(threadExecutor) {
    override fun process(params: TestDataParams) {
        // run only scopes the repository here; .data is null when the parsed response carries no
        // data, which leaves both sections below skipped.
        val response: InspectionQuery.Data? = repository.run {
            InspectionQuery(params.inspectionId, false, false).parseJsonResponse(
                BufferedSourceJsonReader(params.source),
                CustomScalarAdapters.Empty
            ).data
        }
        val inspectionDetailsFragment: InspectionDetailsFragment? =
            response?.inspection?.inspectionDetailsFragment
        val equipments =
            response?.getMandatoryEquipment?.map { it.equipmentGroupFragment }

        val inspectionId = params.inspectionId
        val userId = params.userId

        // Holds nullable entries so mapper results can be added without a check first.
        val entityList = mutableListOf<SyncEntity?>()

        // The same params, with showProgress set to true, go to every mapper and to saveEntities.
        val syncParams = SyncParams(
            inspectionId = inspectionId,
            syncUserId = userId,
            showProgress = true
        )

        // Equipment is added even when inspection details are missing; if the response is null,
        // the list stays empty and saveEntities is still called.
        equipments?.let {
            entityList.add(repository.parser.persistAndCreate(syncParams, equipments))
        }

        inspectionDetailsFragment?.let { inspectionDetails ->
            //Vehicle data starts
            val vehicleModelEntity =
                repository.parser.alleTraMapper.toVehicleModel(syncParams, inspectionDetails)
            entityList.add(vehicleModelEntity)

            repository.parser.toTestDriveEntity(syncParams, inspectionDetails)
                ?.let { entity ->
                entityList.add(entity)
            }

            val flags = inspectionDetails.flags?.flagsFragment
            val conditionFragment = inspectionDetails.vehicle?.vehicleFragment?.condition?.fragment

            // Reuses the stored car detail row for this inspection and user instead of building
            // one; apply changes the loaded entity, then copy returns a new instance with the fuel
            // type set. No row means nothing is added.
            val carDetailEntity =
                repository.database.appDatabaseManager.database.carDetailDao().findByInspection(
                    inspectionId,
                    userId
                )
                    ?.apply { canReadMileage = flags?.canReadMileage.toIntCode() }
                    ?.apply { mileage = conditionFragment?.mileage?.toString() }
                    ?.copy(fuelType = conditionFragment.safeSourceValue()) // Mapping of vehicle car details with Inspection's Vehicle data

            carDetailEntity?.let { entityList.add(carDetailEntity) }

            //Media(Car Pictures) data starts
            val vehicleModel = repository.parser.toElbeVoEntity(syncParams, inspectionDetails)
            vehicleModel?.let { entityList.add(vehicleModel) }

            //Paint Thickness starts
            toGardeRaEntity(userId, inspectionId, inspectionDetails)?.let { entityList.add(it) }
            // Added without a null check, unlike the paint thickness entity above.
            entityList.add(findByWheeComponent(userId, inspectionId, inspectionDetails))

            // Inspection Item starts
            val items = repository.parser.collectInspectionItems(syncParams, inspectionDetails)
            // Appends only the non-null items, so an empty or all-null result adds nothing.
            items.filterNotNullTo(entityList)

            // Added in this order with no null filtering.
            entityList.addAll(
                listOf(
                    toOtherInfoEntity(
                        syncParams.syncUserId,
                        syncParams.inspectionId,
                        inspectionDetails
                    ),
                    toOwnerInfoEntity(inspectionId, syncParams.syncUserId, inspectionDetails),
                    repository.parser.alleTraMapper.toAccidentEntity(syncParams, inspectionDetails)
                )
            )
        }

        // Saving happens once after all mapping, so an exception in any mapper leaves nothing
        // saved.
        repository.database.appDatabaseManager.saveEntities(syncParams, entityList, false)

    }
}
