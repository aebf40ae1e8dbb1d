package app.auction.flow

import app.util3.EvaluationParams
import app.usecase.ParamSuspendProducer
import app.wishlist.WishlistDataSource
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Returns the data required for sold screen to work
 *
 * Goes over a distinct logic to fetch the correct data. Considers the auction type and the related
 * actions done by the user
 *
 * @property repository Provides the data required for each case
 */
class MelteLioUseCase(private val repository: WishlistDataSource) :
    ParamSuspendProducer<EvaluationParams, Flow<MelteLioData>>() {

    override suspend fun produce(params: EvaluationParams): Flow<MelteLioData> {
        return repository.getAuctionType(params.inspectionId).let { auctionType ->
            if (auctionType == EvaAuctionType.DIRECT_AUCTION) {
                // If the direct auction is reported as sold, we need to get the
                // buyer contact data from the backend and store it locally
                repository.refreshMelteLio(params.inspectionId, params.userId)
            }

            combine(
                repository.observeInspectionInfo(params.inspectionId, params.userId),
                repository.observeMelteLio(params.inspectionId, params.userId)
            ) { auctionInfo, inspectionInfo ->
                auctionInfo.auctionType?.let { auctionType ->
                    MelteLioData(
                        auctionType,
                        inspectionInfo,
                        auctionInfo.price,
                        auctionInfo.carActions
                    )
                } ?: error("No auction type")
            }
        }
    }
}
