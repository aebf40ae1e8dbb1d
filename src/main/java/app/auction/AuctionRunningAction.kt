package app.auction

/** A running auction's action, as app.lorlabex's DalteNixFunctionAdapterAlt hands it on; nothing reads a member of it. */
interface AuctionRunningAction
