package app.cardetails.data

import app.cardid.CardIdData
import app.cardid.CardIdRepository
import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.graphql.operations.ResolveLicensePlateQuery
import app.inspection.state.InspectionDestinationMapper
import app.vehicle2.ResolveLicensePlateInput
import com.apollographql.apollo3.ApolloClient
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import inspection.vin.VinDataDateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext

class CarDetailsRepository(
    private val database: EntityUpdater,
    private val apolloClient: ApolloClient,
    private val inspectionRepository: InspectionDestinationMapper,
    private val dispatchers: AppDispatchers
) : CardIdRepository {

    override fun createFlow(inspectionId: Int, userId: Long): Flow<CardIdData> {
        val carDetailFlow = database.appDatabaseManager.appDatabase.carDetailRepository()
            .observeCarDetail(inspectionId, userId)
        val additionalInfoFlow = database.appDatabaseManager.appDatabase.carDetailRepository()
            .observeAdditionalInfo(inspectionId, userId)

        val vinFlow: Flow<VinDataDateState?> = CarDetailsFlow(carDetailFlow)
        val licensePlateFlow: Flow<String?> = AdditionalInfoFlow(additionalInfoFlow)

        // zip pairs the n-th VIN state with the n-th license plate, so output advances only when
        // both flows emit, and ends when either completes.
        return vinFlow.zip(licensePlateFlow) { vinState: VinDataDateState?, licensePlate: String? ->
            CardIdData(
                vin = vinState?.vin,
                internalNumber = vinState?.internalNumber,
                licensePlate = licensePlate
            )
        }
    }

    /**
     * All work runs inside the AuctionSingletonDefinition block on the IO dispatcher.
     */
    override suspend fun fetchCardId(inspectionId: Int, userId: Long) {
        withContext(
            dispatchers.io,
            AuctionSingletonDefinition(
                carDetailsRepository = this,
                userId = userId,
                inspectionId = inspectionId
            )
        )
    }

    override suspend fun saveCardId(
        userId: Long,
        inspectionId: Int,
        vin: String,
        licensePlate: String,
        internalNumber: String
    ): Result<Unit> = runCatching {
        // Any failure, including a missing record, is caught by runCatching and returned as a
        // failed Result rather than thrown.
        withContext(dispatchers.io) {
            val dao = database.appDatabaseManager.appDatabase.carDetailRepository()

            val current = dao.fetchCarDetailRecord(
                appointmentId = inspectionId,
                userId = userId
            ) ?: error("Failed to get data")

            // The license plate is stored in the vinDigit field of the existing record; other
            // fields keep their current values.
            val updated = current.copy(
                vin = vin,
                vinDigit = licensePlate,
                internalNumber = internalNumber
            )
            database.appDatabaseManager.appDatabase.carDetailRepository().saveCarDetail(updated)
        }
    }

    override suspend fun countCards(inspectionId: Int): Int? {
        val state: AppointmentEntity? = database
            .appDatabaseManager.appDatabase
            .appointmentActionStateDao()
            .getAppointmentByIdState(inspectionId)
        // Returns the appointment's branch id, or null when the appointment or its branch is
        // absent.
        return state?.branch?.branchId
    }

    /**
     * Null when the query returns no data or no resolved license plate.
     */
    override suspend fun updateCard(branch: Int, licensePlate: String): ResolveLicensePlateQuery.ResolveLicensePlate? {
        return withContext(dispatchers.io) {
            apolloClient
                .query(ResolveLicensePlateQuery(ResolveLicensePlateInput(branch, licensePlate)))
                .execute()
                .data
                ?.resolveLicensePlate
        }
    }

    /**
     * Runs the VIN mutation block on the IO dispatcher with this repository and the given values.
     */
    override suspend fun registerCard(
        vin: String,
        licensePlate: String,
        internalNumber: String,
        inspectionId: Int
    ) = withContext(
        dispatchers.io,
        VinMutationLambda(this, inspectionId, internalNumber, licensePlate, vin)
    )

    /**
     * Runs the license plate mutation block on the IO dispatcher; userId here is an Int, not a
     * Long.
     */
    override suspend fun syncCard(
        inspectionId: Int,
        userId: Int,
        internalNumber: String,
        licensePlate: String
    ) = withContext(
        dispatchers.io,
        LicensePlateMutationLambda(this, licensePlate, inspectionId, userId, internalNumber)
    )
}
