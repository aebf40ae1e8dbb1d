package app.evaluation4

/**
 * The auction status resolver that app.di10's AuctionStatusResolverSingleDefinition registers and the overview's
 * car-info repository (app.evaluation.sync.CarInfoRepositoryImpl) takes: the resolve of a car's auction target status
 * is this package's `resolve`, which the car-status combiner calls; nothing calls a member of the instance.
 */
class AuctionStatusResolver
