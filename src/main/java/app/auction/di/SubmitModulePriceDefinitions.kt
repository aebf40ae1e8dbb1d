package app.auction.di

/*
 * The price definitions that SubmitModuleDefinition registers, under the names it calls them by (as SubmitModuleDefinitions.kt):
 * the PriceDataSource is AuctionStatusRepositoryImpl, the ExpectedPriceFetcher is AuctionDetailsRepository.
 */
internal val AcceptBidDialog = NotesRemoteSourceDefinition
internal val CarInfoViewModel = NotesExporterDefinition
