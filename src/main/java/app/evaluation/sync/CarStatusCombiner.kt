/*
 * Derives two statuses for a CarInfoData from a stored car. One is an auction target status, taken
 * from the car state's raw status string. The other is an inspection UI status, which only changes
 * once the car info is verified. Unlike the other combiners, it returns a copy and leaves the
 * input untouched.
 */
package app.evaluation.sync

import app.car.model.CarEntity
import app.evaluation4.resolve
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import vehicle.CarStatus
import io.reactivex.functions.BiFunction

class CarStatusCombiner(
    private val repository: CarInfoRepository
) : BiFunction<CarInfoData, CarEntity, CarInfoData> {
    override fun apply(carInfoData: CarInfoData, carEntity: CarEntity): CarInfoData {

        val status = carEntity.carItem?.carState?.properties?.status

        // Raw strings are compared in order and the first match wins; a null or unlisted status
        // gives a null auction status.
        val targetStatus: AuctionTargetStatus? = when {
            status == CarStatus.WAITING_FOR_DECISION.rawValue -> {
                AuctionTargetStatus.ComingSoon
            }

            status == CarStatus.OFFER_REJECTED.rawValue -> {
                // For rejected and expired offers, DCB_AUCTION cars get their own target, while
                // any other or null auction type gets TelraVik or JalraRia; each choice then goes
                // through resolve together with the entity.
                resolve(
                    carEntity,
                    when (carEntity.carItem?.carState?.auctionType) {
                        EvaAuctionType.DCB_AUCTION.rawValue -> AuctionTargetStatus.TalraDorRejected
                        else -> AuctionTargetStatus.TelraVik
                    }
                )
            }

            status == CarStatus.SOLD.rawValue -> {
                AuctionTargetStatus.MelteLio
            }

            status == CarStatus.AUCTION_ENDED.rawValue -> {
                resolve(carEntity, AuctionTargetStatus.AuctionEnded)
            }

            status == CarStatus.OFFER_EXPIRED.rawValue -> {
                resolve(
                    carEntity,
                    when (carEntity.carItem?.carState?.auctionType) {
                        EvaAuctionType.DCB_AUCTION.rawValue -> AuctionTargetStatus.TalraDorExpired
                        else -> AuctionTargetStatus.JalraRia
                    }
                )
            }

            status == CarStatus.AUCTION_RUNNING.rawValue -> {
                AuctionTargetStatus.AuctionRunning
            }

            status == CarStatus.PURCHASED.rawValue -> {
                AuctionTargetStatus.CarPurchased
            }

            status == CarStatus.PRICE_GIVEN.rawValue -> {
                AuctionTargetStatus.TalraDorSet
            }

            status == CarStatus.PRICE_PENDING.rawValue -> {
                AuctionTargetStatus.TalraDorPendingPrice
            }

            else -> null
        }

        // Only the exact name VERIFIED counts; any other carStatus, null included, keeps the
        // current UI status.
        val isCarIssued = carInfoData.carStatus == EvaluationStatus.VERIFIED.name
        val inspectionUIStatus = when (isCarIssued) {
            true -> {
                val properties = carEntity.carItem?.carState?.properties
                // A counter-offer status takes precedence: when counterOffer has a status, the
                // mapper sees that one and not the plain property status.
                val status = properties?.let { it.counterOffer?.status ?: it.status }
                val auctionType = carEntity.carItem?.carState?.auctionType
                // If the mapper returns null, the UI status already on the car info is kept.
                repository.statusMapper.statusFromNames(status, auctionType) ?: carInfoData.inspectionUIStatus
            }

            false -> carInfoData.inspectionUIStatus
        }

        return carInfoData.copy(
            inspectionUIStatus = inspectionUIStatus,
            auctionStatus = targetStatus
        )
    }
}
