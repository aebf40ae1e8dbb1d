package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

/*
 * The factories that ModuleSetup registers, under its names: the ones beside it that build the same types
 * (auction.AuctionEndedServices.kt and rerun.AuctionTypeResolver name those types).
 */
internal val AuctionEndedUseCaseFactory = BidStatusFactory
internal val AuctionServiceFactory = RerunCountFactory
internal val AuctionTypeResolverFactory = StatusRepositoryFactory
internal val CarServiceFactory = StatusUseCaseFactory
internal val RerunServiceFactory = TranslationsFactory
internal val AuctionUseCaseFactory = TranslationsStatusFactory
