package purchased

/**
 * The purchased-car state under the name that AuctionOfferSetRepositoryImpl and the car-purchased use case import.
 */
typealias CarPurchasedDataState = VolvoCarPurchasedDataState
