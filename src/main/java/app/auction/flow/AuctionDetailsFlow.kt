/*
 * Maps each upstream car entity to one set of auction details. A null entity is replaced by one
 * built from the data version and timestamp. Any missing car item, state or properties then gives
 * a null price, a null auction type and an empty action list.
 */
package app.auction.flow

import app.auction.model.AuctionDetails
import app.car.model.CarEntity
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vehicle.CarActionName

internal class AuctionDetailsFlow(
	private val upstream: Flow<CarEntity?>,
	private val dataVersion: Int,
	private val timestamp: Long,
) : Flow<AuctionDetails> {

	override suspend fun collect(collector: FlowCollector<AuctionDetails>) {
		upstream.collect(AuctionDetailsCollector(collector, dataVersion, timestamp))
	}

	private class AuctionDetailsCollector(
		private val collector: FlowCollector<AuctionDetails>,
		private val dataVersion: Int,
		private val timestamp: Long,
	) : FlowCollector<CarEntity?> {

		override suspend fun emit(value: CarEntity?) {
			val entity = value ?: CarEntity(dataVersion, timestamp, null)

			val state = entity.carItem?.carState
			val price = state?.properties?.soldPrice

			val auctionType: EvaAuctionType? = state?.auctionType?.let {
				// An auction type string that matches no enum name gives a null type.
				EvaAuctionType.values().find { type -> type.name == it }
			}
			val carActions = state?.actions?.map {
				// Names not in the enum become UNKNOWN__ instead of being dropped, so the list is
				// as long as the upstream action list.
				CarActionName.values().find { action -> action.name == it.name }
					?: CarActionName.UNKNOWN__
			} ?: emptyList()
			collector.emit(AuctionDetails(price, carActions, auctionType))
		}
	}
}
