/*
 * Declares a suspending purchase call that returns a SubmitAuctionDataState.
 */
package volvo.purchase

import inspection.submit.SubmitAuctionDataState

interface JaldeBexService {

   suspend fun purchase(params: VolvoJaldeBexParams): SubmitAuctionDataState
}
