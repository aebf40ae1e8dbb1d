/*
 * Serves car-detail data for an inspection by reading and writing local database records, and runs
 * vehicle lookups and saves through helper lambda objects on the io dispatcher. Each helper
 * receives this repository plus the call's arguments, so it can reach the database, the client and
 * the private branch check. Observing merges two database flows, while updates read the stored
 * record, change it and write it back.
 */
package app.cardetails

import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.inspection.state.InspectionDestinationMapper
import app.gateway.Gateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext

class CarDetailsRepositoryImpl(
    private val database: EntityUpdater,
    private val apolloClient: k8.b_2,
    private val inspectionRepository: InspectionDestinationMapper,
    private val dispatchers : AppDispatchers

) : Gateway {
    /**
     * Follows appointment to branch id to branch row; returns false when the appointment, its
     * branch, the branch id or the branch row is missing, otherwise the branch's licence-plate
     * flag.
     */
    private suspend fun isBranchAvailable(inspectionId: Int): Boolean =
        database.getDatabaseAccessState().appointmentActionStateDao()
            .getAppointmentByIdState(inspectionId)?.branch?.branchId?.let {
                database.getDatabaseAccessState().branchQueryDao()
                .getBranch(it)?.isLicensePlateEnabled ?: false
            } ?:false

    override fun observeCarId(
        inspectionId: Int,
        userId: Long
    ): Flow<CarIdState> {
        // zip emits only when both flows have a new value and stops when either completes, so an
        // extra car-detail emission waits for the next additional-info one.
        val carDetailFlow = CarDetailFlow(database.getDatabaseAccessState().carDetailRepository()
            .observeCarDetail(inspectionId, userId))
        val additionalInfoFlow = AdditionalInfoFlow(database.getDatabaseAccessState().carDetailRepository()
            .observeAdditionalInfo(inspectionId, userId))
        // Pairs each additional-info emission with a car-detail emission
        return additionalInfoFlow.zip(carDetailFlow, VehicleInfoCombiner(this, inspectionId))
    }

    override suspend fun refreshCarDetails(inspectionId: Int, userId: Long) {
        withContext(dispatchers.io, RetryFlowLambda(this@CarDetailsRepositoryImpl,userId,inspectionId))
    }


    override suspend fun updateCarDetail(
        userId: Long,
        inspectionId: Int,
        mutationId: String,
        licensePlate: String,
        vin: String
    ): Result<Unit> {


        // A missing record makes error throw IllegalStateException, which runCatching turns into a
        // failed Result; copy keeps every other field of the stored record.
        return runCatching {

           withContext(dispatchers.io){
               val data = database.getDatabaseAccessState().carDetailRepository().fetchCarDetailRecord(inspectionId,userId) ?: error("Failed to get data")
               val updatedCarDetialEntity = data.copy(
                   mutationId = mutationId,
                    licensePlate = licensePlate,
                    vin = vin
               )

               database.getDatabaseAccessState().carDetailRepository().saveCarDetail(updatedCarDetialEntity)
           }
        }
    }


    /**
     * Unlike the other reads, this runs on the caller's dispatcher; null when the appointment or
     * its branch is absent.
     */
    override suspend fun getBranchId(inspectionId: Int): Int? =
        database.getDatabaseAccessState().appointmentActionStateDao()
            .getAppointmentByIdState(inspectionId)?.branch?.branchId

    override suspend fun saveQuaraVo(inspectionId: Int, userId: Int, internalNumber: String, licensePlate: String) {
        return withContext(dispatchers.io, SaveLambda(this@CarDetailsRepositoryImpl,licensePlate,inspectionId,userId,internalNumber))
    }

    override suspend fun findVehicle(
        vin: String,
        ownerName: String,
        licensePlate: String,
        inspectionId: Int
    ): Result<OwnerInfo> {
        return withContext(dispatchers.io, FindVehicleLambda(this@CarDetailsRepositoryImpl,inspectionId,licensePlate,ownerName,vin))
    }

    override suspend fun fetchVehicle(inspectionId: Int, vin: String): Result<CarInfo> {
       return withContext(dispatchers.io, FetchVehicleLambda(this@CarDetailsRepositoryImpl,inspectionId,vin))
    }
}
