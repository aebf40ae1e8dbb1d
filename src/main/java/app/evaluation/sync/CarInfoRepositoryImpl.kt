/*
 * Builds the overview state for one inspection and user from locally stored records. Seller info
 * is read first and resolved to a branch entity; for that branch the car, auction, inspection,
 * summary, appointment and camera records are joined through combiner objects into CarInfoData, a
 * stored price indicator is overlaid, and the result is wrapped as Success. Fallback callables and
 * default values are supplied at each stage, any error becomes Retry, and stateMapper.map produces
 * each emitted value.
 */
package app.evaluation.sync

import app.analytics.AnalyticsDurationCounter
import app.car.model.CarEntity
import app.data.db.EntityUpdater
import app.di.modules4.AuctionLabelIconMapper
import app.di.modules4.InspectionStatusMapper
import app.di.modules4.StatusMapper
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.evaluation4.AuctionStatusResolver
import app.feature.overview.CarInfoLoader
import appointment.data.AppointmentFetchCallable
import appointment.data.AppointmentRepository
import branch.Branch
import branch.BranchAllQuery
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import com.brisavia.purchaseapp.featureevaluation.api.PriceIndicatorPrice
import combine.CarSourcesCombiner

class CarInfoRepositoryImpl(
        val appDatabase: EntityUpdater,
        val dataMapper: OverviewViewModel,
        val getBranchesUseCase: ObservableUseCase<BranchAllQuery, NetworkResult<List<Branch>>>,
        val inspectionStatusMapper: InspectionStatusMapper,
        val auctionStatusMapper: StatusMapper,
        val actionLabelMapper: AuctionLabelIconMapper,
        val stateMapper: CarIdState,
        val auctionStatusResolver: AuctionStatusResolver,
        val durationCounter: AnalyticsDurationCounter,
        val appointmentRepository: AppointmentRepository
) : CarInfoLoader {

    /**
     * All reads are keyed on params.inspectionId and params.userId, except the appointment, which
     * uses the inspection id alone; the seller's branch is resolved before the rest because
     * AppointmentCombiner needs it.
     */
    override fun loadCarInfo(params: CarInfoParams): lf0.l_2<CarInfoDataSate> {
        val sellerInfoSource = appDatabase.appDatabaseManager.database.sellerInfoDao()
                .getSellerInfo(params.inspectionId, params.userId)

        val branchSource = vf0.i_2(sellerInfoSource) { seller ->
            val sellerBranchId = seller.branchId
            // With a branch id, the stored branch is looked up and BranchFallbackCallable receives
            // the same id.
            if (sellerBranchId != null) {
                vf0.p_2(
                        appDatabase.appDatabaseManager.database.branchDao().getBranch(sellerBranchId),
                        // Fall back when the database has no such branch
                        vf0.c_2(BranchFallbackCallable(this, sellerBranchId))
                )
            } else {
                // Here sellerBranchId is null, so the entity gets id 0, an empty name and country,
                // and license plate calls off.
                branchOrDefault(sellerBranchId)
            }
        }

        // Built once per resolved branch entity so that entity can be handed to
        // AppointmentCombiner below.
        val stateSource = vf0.i_2(branchSource) { sellerBranchEntity ->
            // Collect the data stored in our database for the given params
            val database = appDatabase.appDatabaseManager.database
            val carInfo = database.carDao().getCar(params.inspectionId, params.userId)
            val auctionInfo = database.auctionInfoDao().getAuctionInfo(params.inspectionId, params.userId)
            val inspectionInfo = database.inspectionInfoDao().getInspectionInfo(params.inspectionId, params.userId)
            val inspectionSummary = database.inspectionSummaryDao().getInspectionSummary(params.inspectionId, params.userId)

            // CarSourcesCombiner takes the four records above, and each later step pairs one more
            // source with its own combiner: the car again alongside an empty CarEntity made from
            // inspectionId, userId and null, the appointment alongside AppointmentFetchCallable,
            // and camera info alongside CameraInfoFallbackCallable given params.
            val storedData = lf0.i_2.i(
                    qf0.a_2.c_2(CarSourcesCombiner(this)),
                    carInfo,
                    auctionInfo,
                    inspectionInfo,
                    inspectionSummary
            ).j(
                    // Car, or an empty car when none is stored
                    vf0.p_2(
                            database.carDao().getCar(params.inspectionId, params.userId),
                            lf0.i_2.c(CarEntity(params.inspectionId, params.userId, null))
                    ),
                    CarCombiner(this)
            )
                    .j(
                            // Appointment data
                            vf0.p_2(
                                    appointmentRepository.localSource.appDatabase.appDatabaseManager.database
                                            .appointmentDao().getAppointment(params.inspectionId),
                                    vf0.c_2(AppointmentFetchCallable(appointmentRepository, params.inspectionId))
                            ),
                            AppointmentCombiner(this, sellerBranchEntity)
                    )
                    .j(
                            // Camera info
                            vf0.p_2(
                                    database.cameraInfoDao().getCameraInfo(params.inspectionId, params.userId),
                                    vf0.c_2(CameraInfoFallbackCallable(this, params))
                            ),
                            CameraInfoCombiner(this)
                    )

            val withPriceIndicator = vf0.m_2(storedData) { carInfoData ->
                // Apply the stored price indicator when it has a fixed or minimum price
                val piDbVm = appDatabase.appDatabaseManager.database.priceIndicatorDao()
                        .getPriceIndicator(params.inspectionId, params.userId)?.piData
                val priceIndicator = piDbVm?.priceIndicatorPrice

                // Example: minPrice 100 with fixedPrice null is applied; fixedPrice and minPrice
                // both null leave carInfoData as it is, even when maxPrice or originalPrice is
                // set.
                if (priceIndicator != null && (priceIndicator.fixedPrice != null || priceIndicator.minPrice != null)) {
                    // Built from originalPrice, with minPrice, maxPrice and fixedPrice put into
                    // displayPriceMin, displayPriceMax and displayPriceFixed.
                    val piDbVmStripOfCurrencyValues = PriceIndicatorPrice(
                            originalPrice = priceIndicator.originalPrice,
                            displayPriceMin = priceIndicator.minPrice,
                            displayPriceMax = priceIndicator.maxPrice,
                            displayPriceFixed = priceIndicator.fixedPrice
                    )
                    // copy replaces only priceIndicatorPrice; every other field of the assembled
                    // data is kept.
                    val newPiData = carInfoData.copy(priceIndicatorPrice = piDbVmStripOfCurrencyValues)
                    newPiData
                } else {
                    carInfoData
                }
            }

            // A default CarInfoData() is given as the alternative source, and each value is then
            // wrapped by SuccessStateMapper.
            val withDefaultData = vf0.p_2(withPriceIndicator, lf0.i_2.c(CarInfoData()))
            vf0.m_2(withDefaultData) { carInfoData -> SuccessStateMapper(carInfoData) }
        }

        // EmptyStateCallable, given this repository and params, is paired with the whole state
        // source as its fallback.
        val withDefaultState = vf0.p_2(stateSource, vf0.c_2(EmptyStateCallable(this, params)))
        // Every error, whatever its cause, is turned into CarInfoDataSate.Retry by RetryOnError.
        val observable = vf0.o_2(withDefaultState) { throwable -> RetryOnError(throwable) }.h()
        // Each state is passed through stateMapper.map before the stream is returned.
        return xf0.b0_2(observable, stateMapper::map)
    }

    companion object {

        /**
         * Branch with the given id (0 when there is none) and empty details
         */
        @JvmStatic
        fun branchOrDefault(branchId: Int?): vf0.l_2<BranchEntity> {
            return lf0.i_2.c(
                    BranchEntity(
                            id = branchId ?: 0,
                            name = "",
                            country = "",
                            isLicensePlateEnabled = false
                    )
            )
        }
    }
}
