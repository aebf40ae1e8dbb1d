/*
 * A suspending contract that submits priced inspection parameters and returns an auction-data
 * state.
 */
package telrania

import inspection.submit.SubmitAuctionDataState

interface TelraNiaSubmitter {
    suspend fun submit(params: SubmitTelraNiaParams): SubmitAuctionDataState
}
