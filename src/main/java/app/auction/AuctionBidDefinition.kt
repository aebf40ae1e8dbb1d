package app.auction

/** What `app.card.Gateway.observeCard` gives for a case's card; nothing reads a member of it. */
interface AuctionBidDefinition
