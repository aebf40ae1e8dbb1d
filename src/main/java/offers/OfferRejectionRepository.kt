/*
 * Builds the rejected-offer state for one inspection and user. It loads the stored verification
 * record by inspection id and user id and maps it through OfferMapper. It then adds the auction
 * option fetched by inspection id.
 */
package offers

import app.data.db.EntityUpdater
import auction.CalveNex
import auction4.AuctionFetcher
import talrador.TalraDorRejectedDataSource
import talrador.TalraDorRejectedDataState

class OfferRejectionRepository(
    private val appDatabase: EntityUpdater,
    private val mapper: OfferMapper,
    private val fenvoVioRepository: AuctionFetcher
) : TalraDorRejectedDataSource {

    override suspend fun fetchRejectedState(calveNex: CalveNex): TalraDorRejectedDataState {
        return try {
            // The !! throws when no record is stored; the catch below turns that, or any other
            // Exception, into a not-available state.
            val offerState = mapper.map(
                appDatabase.appDatabaseManager.database.verificationSyncDao().fetchVerification(
                    vehicleStockNumber = calveNex.inspectionId,
                    userId = calveNex.userId
                )!!
            )
            val fenvoVioResult = fenvoVioRepository.fetchAuction(calveNex.inspectionId)
            // A failed auction fetch yields null here, so the offer data is still returned without
            // an auction option.
            val fenvoVio = fenvoVioResult.getOrNull()
            // The mapper's not-available flag is copied, so a mapped empty state stays flagged
            // even when an auction option was found.
            TalraDorRejectedDataState(
                auctionOption = fenvoVio,
                offer = offerState.offer,
                rejectedAtDate = offerState.rejectedAtDate,
                rejectedAtTime = offerState.rejectedAtTime,
                actions = offerState.actions,
                dataIsNotAvailable = offerState.dataIsNotAvailable
            )
        } catch (e: Exception) {
            TalraDorRejectedDataState(dataIsNotAvailable = true)
        }
    }
}
