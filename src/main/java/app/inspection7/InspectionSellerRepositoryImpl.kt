/*
 * Builds the inspection details state from two local database reads and one network query, which
 * run one after another. Each fetch is wrapped in runCatching, so a failure yields null instead of
 * throwing. The seller-info query also writes its mapped result back to the inspection row on the
 * IO dispatcher, so loading has a database side effect.
 */
package app.inspection7

import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.inspection.model.SellerInfo
import app.inspection2.InspectionSellerInfoQuery
import app.inspection2.SellerInfoMapper
import auction.details.InspectionDetailsDataState
import auction.details.InspectionDetailsLoader
import checkout.SummaryParams
import com.apollographql.apollo3.ApolloClient
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import kotlinx.coroutines.withContext

class InspectionSellerRepositoryImpl(
    private val appDatabase: EntityUpdater,
    private val apolloClient: ApolloClient,
    private val appDispatchers: AppDispatchers,
    private val inspectionSellerInfoMapper: SellerInfoMapper
) : InspectionDetailsLoader {
    override suspend fun loadInspectionDetails(params: SummaryParams): InspectionDetailsDataState {
        // This is true only when the stored source type equals the walk-in raw value. A missing
        // row or a failed read gives false.
        val sportDealership = fetchSellerName(params) == InspectionSourceType.WALKIN_INSPECTION.getRawValue()
        val fetchSellerInfoId = fetchSellerInfoId(params)
        return InspectionDetailsDataState(
            isWalkinSourceType = sportDealership,
            auctionType = EvaAuctionType.values().firstOrNull { it.name == fetchSellerInfoId },
            sellerInfo = fetchSellerInfo(params)
        )
    }

    private suspend fun fetchSellerInfoId(params: SummaryParams): String? = runCatching {
        appDatabase
            .appDatabaseManager.database
            .verificationSyncDao()
            .fetchVerification(params.inspectionId, params.userId)
            .carItem
            ?.carState
            ?.auctionType
    }.getOrNull()

    private suspend fun fetchSellerName(params: SummaryParams): String? = runCatching {
        appDatabase.appDatabaseManager.database.inspectionDao().getByIdSuspend(params.inspectionId, params.userId)?.sourceType
    }.getOrNull()

    private suspend fun fetchSellerInfo(
        params: SummaryParams
    ): SellerInfo? = runCatching {
        val response = apolloClient
            .query(InspectionSellerInfoQuery(inspectionId = params.inspectionId))
            .execute()

        // A response with errors throws here, and runCatching turns that into null, so nothing is
        // written to the database.
        check(response.hasErrors().not()) { "Seller info request error" }

        // apply runs even when the mapping gives null, so a response without seller data still
        // calls updateSellerInfo with null.
        response.data?.inspection?.inspectionSellerFragment?.seller?.sellerInfoFragment
            ?.let { dto -> inspectionSellerInfoMapper.toSellerInfo(dto) }
            .apply {
                // Only the write moves to the IO dispatcher. The result is still the mapped seller
                // info, because apply returns its receiver.
                withContext(appDispatchers.io) {
                    appDatabase.appDatabaseManager.database.inspectionDao().updateSellerInfo(params.inspectionId, params.userId, this@apply)
                }
            }
    }.getOrNull()
}
