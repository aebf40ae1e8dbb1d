package auctionsupport

/** The auction-ended screen's reject dialog, as its factory names it. */
typealias CarDetailsConfirmFactory = auctionended.RejectOfferDialogBinder
