/*
 * Reads and writes one inspection's car identifiers: the VIN, internal number and licence plate.
 * Reads come from two observed local tables, which are zipped into one stream. Writes go to the
 * stored car detail row, or over GraphQL through the Apollo client on the IO dispatcher. The
 * Gateway overrides near the end delegate to the CardIdRepository members above them, mostly
 * adapting argument order and nullability. The car-id state also reads the appointment and its
 * branch, so it can say whether licence plate lookup is enabled.
 */
package app.cardetails.data

import app.cardid.CardIdData
import app.cardid.CardIdRepository
import app.cardetails.CarIdState
import app.gateway.Gateway
import kotlinx.coroutines.flow.map
import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.graphql.operations.ResolveLicensePlateQuery
import app.inspection.state.InspectionDestinationMapper
import app.vehicle2.ResolveLicensePlateInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import inspection.vin.VinDataDateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext

class CarDetailsRepository(
    private val database: EntityUpdater,
    internal val apolloClient: ApolloClient,
    internal val inspectionRepository: InspectionDestinationMapper,
    private val dispatchers: AppDispatchers
) : CardIdRepository, Gateway {

    /**
     * Each table is observed separately and filtered by both inspection and user.
     */
    override fun createFlow(inspectionId: Int, userId: Long): Flow<CardIdData> {
        val carDetailFlow = database.appDatabaseManager.appDatabase.carDetailRepository()
            .observeCarDetail(inspectionId, userId)
        val additionalInfoFlow = database.appDatabaseManager.appDatabase.carDetailRepository()
            .observeAdditionalInfo(inspectionId, userId)

        val vinFlow: Flow<VinDataDateState?> = CarDetailsFlow(carDetailFlow)
        val licensePlateFlow: Flow<String?> = AdditionalInfoFlow(additionalInfoFlow)

        // zip pairs the n-th car detail emission with the n-th additional info emission. A change
        // in only one table produces no new CardIdData until the other emits again, and the result
        // completes as soon as either source completes.
        return vinFlow.zip(licensePlateFlow) { vinState: VinDataDateState?, licensePlate: String? ->
            CardIdData(
                vin = vinState?.vin,
                internalNumber = vinState?.internalNumber,
                licensePlate = licensePlate
            )
        }
    }

    /**
     * The AuctionSingletonDefinition block runs on the IO dispatcher with this repository, the
     * user and the inspection.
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

    /**
     * Any exception thrown inside, including the missing-row error, is returned as a failed Result
     * rather than thrown.
     */
    override suspend fun saveCardId(
        userId: Long,
        inspectionId: Int,
        vin: String,
        licensePlate: String?,
        internalNumber: String?
    ): Result<Unit> = runCatching {
        withContext(dispatchers.io) {
            val dao = database.appDatabaseManager.appDatabase.carDetailRepository()

            // Saving requires an existing car detail row; the VIN cannot be saved before that row
            // exists.
            val current = dao.fetchCarDetail(
                inspectionId = inspectionId,
                userId = userId
            ) ?: error("Failed to get data")

            // copy keeps every other column of the stored row, so only these three fields change
            // when the row is written back.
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
        // Returns the branch id of the inspection's appointment. It is null when there is no
        // appointment or it has no branch.
        return state?.branch?.branchId
    }

    /**
     * Asks the server to resolve the plate for a branch. It answers null when the response carries
     * no data.
     */
    override suspend fun updateCard(branch: Int, licensePlate: String): String? {
        return withContext(dispatchers.io) {
            apolloClient
                .query(ResolveLicensePlateQuery(ResolveLicensePlateInput(branch, licensePlate)))
                .execute()
                .data
                ?.resolveLicensePlate
        }
    }

    override suspend fun registerCard(
        vin: String,
        licensePlate: String,
        internalNumber: String,
        inspectionId: Int
    ) = withContext(
        dispatchers.io,
        { VinMutationLambda(this@CarDetailsRepository, inspectionId, vin, licensePlate, internalNumber).invoke() }
    )

    override suspend fun syncCard(
        inspectionId: Int,
        userId: Int,
        internalNumber: String,
        licensePlate: String
    ) = withContext(
        dispatchers.io,
        { LicensePlateMutationLambda(this@CarDetailsRepository, licensePlate, inspectionId, userId, internalNumber).invoke() }
    )

    // The car details gateway (app.gateway.Gateway) that the PI car-id page's use cases call, over the members above.

    /** The stored identifiers; autoFilled when the inspection's branch has the licence plate lookup switched on. */
    override fun observeCarId(inspectionId: Int, userId: Long): Flow<CarIdState> =
        createFlow(inspectionId, userId).map { data ->
            CarIdState(data.vin, data.licensePlate, data.internalNumber, isLicensePlateEnabled(inspectionId))
        }

    /**
     * Returns false whenever any link is missing. For example, an appointment with branch 7 but no
     * stored branch 7 gives false. This runs again for every emission of observeCarId.
     */
    private suspend fun isLicensePlateEnabled(inspectionId: Int): Boolean =
        countCards(inspectionId)?.let {
            // Room answers null where no branch is stored
            val branch: BranchEntity? = database.appDatabaseManager.appDatabase.branchQueryDao().getBranch(it)
            branch?.isLicensePlateEnabled
        } ?: false

    override suspend fun getBranchId(inspectionId: Int): Int? = countCards(inspectionId)

    override suspend fun getBranchCode(branchId: Int, licensePlate: String): String? = updateCard(branchId, licensePlate)

    /**
     * A null internal number is sent as an empty string. The branch id goes into syncCard's third
     * position.
     */
    override suspend fun submitLicensePlate(
        inspectionId: Int,
        branchId: Int,
        licensePlate: String,
        internalNumber: String?,
    ): ApolloResponse<*> = syncCard(inspectionId, branchId, internalNumber.orEmpty(), licensePlate)

    /**
     * A null plate or internal number is passed on as an empty string.
     */
    override suspend fun sendVinFlow(
        vin: String,
        licensePlate: String?,
        internalNumber: String?,
        inspectionId: Int,
    ): ApolloResponse<*> = registerCard(vin, licensePlate.orEmpty(), internalNumber.orEmpty(), inspectionId)

    override suspend fun submitVin(
        inspectionId: Int,
        userId: Long,
        vin: String,
        licensePlate: String?,
        internalNumber: String?,
    ): Result<Unit> = saveCardId(userId, inspectionId, vin, licensePlate, internalNumber)

    /**
     * Completing an inspection runs the same IO work as fetchCardId.
     */
    override suspend fun completeInspection(inspectionId: Int, userId: Long) = fetchCardId(inspectionId, userId)
}
