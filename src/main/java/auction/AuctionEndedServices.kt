package auction

import auctionended.AuctionEndedButtonsController
import auctionended.AuctionEndedPriceHolder
import auctionended.InspectionTracker
import auctionended.OnAuctionTypeSelectedHandler
import auctionended.RejectOfferDialogBinder
import auctionended.TranslationsHolder

/*
 * The auction-ended screen's lazy providers resolve its helpers under these names (AuctionEndedFragment's fields
 * name the classes): the tracker, the conflict message's translations, the buttons controller, the accept dialog's
 * price holder, the reject dialog, and the auction chooser's callback; its refresh request is the auction lookup's
 * input (the user's id first, then the inspection's).
 */
typealias AuctionService = InspectionTracker
typealias RerunService = TranslationsHolder
typealias AuctionEndedUseCase = AuctionEndedButtonsController
typealias CarService = AuctionEndedPriceHolder
typealias AuctionUseCase = RejectOfferDialogBinder
typealias AuctionChosenCallback = OnAuctionTypeSelectedHandler

/** The refresh request: inspection id, the user's id (the screen's auctionId) and the partner action. */
fun AuctionRequestParams(inspectionId: Int, auctionId: Long, partnerAction: String?) =
    CalveNex(auctionId, inspectionId, partnerAction)
