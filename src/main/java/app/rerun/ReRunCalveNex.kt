package app.rerun

/** The auction-ended screen's re-run request: the user's id (the screen's auctionId), the inspection and the new price. */
typealias ReRunCalveNex = ReRunParams
