/*
 * Turns a fetched CarFragment for one inspection into the CarEntity stored for a user, copying the
 * nested state, properties, bids, actions and offer fragments field by field.
 * summaryFragmentMapper does the whole mapping in one lambda, SummaryMappers exposes that same
 * lambda under two names, and mapSummaryDetails converts each price fragment. Every fragment level
 * is reached through safe calls, so missing data becomes null fields instead of an exception. Some
 * nested objects are always built with null contents, while others become null when their fragment
 * is absent.
 */
package app.inspection2

import app.car.model.CarAction
import app.car.model.CarBid
import app.car.model.CarCurrentBid
import app.car.model.CarEntity
import app.car.model.CarItem
import app.car.model.CarProperties
import app.car.model.CarState
import app.car.model.CarStatistics
import app.car.model.CarTopBid
import app.car.model.CounterOffer
import app.car.model.PriviVio
import app.car.model.Price
import app.vehicle.CarFragment
import app.vehicle.PriceFragment

/**
 * The inspection id and user id come from the caller, not from the fragment, and become the
 * entity's id and userId. When fragment.state is null, the result still has a CarState and
 * CarProperties, but their fields are null, actions, bids, topBid and priviVio are null, and
 * previousOffer is a Price whose amount is null.
 */
val summaryFragmentMapper = { inspectionId: Int, userId: Long, fragment: CarFragment ->
    val stateFragment = fragment.state?.carStateFragment
    val propertiesFragment = stateFragment?.properties?.carPropertiesFragment
    CarEntity(
        userId = userId,
        id = inspectionId,
        carItem = CarItem(
            carState = CarState(
                channel = stateFragment?.channel?.rawValue,
                onsitePrice = stateFragment?.priviVio?.priviVioFragment?.onsitePrice,
                properties = CarProperties(
                    status = propertiesFragment?.status?.rawValue,
                    evaluationStartDatetime = propertiesFragment?.evaluationStartDatetime,
                    evaluationEndTime = propertiesFragment?.evaluationEndTime,
                    auctionEndTime = propertiesFragment?.auctionEndTime,
                    acceptableOffer = propertiesFragment?.acceptableOffer,
                    currentBid = propertiesFragment?.currentBid?.carCurrentBidFragment.let {
                        // This uses plain let rather than ?.let, so a CarCurrentBid is always
                        // built; with no current-bid fragment every field in it is null.
                        CarCurrentBid(
                            amount = it?.amount,
                            localCurrencyAmount = it?.localCurrencyAmount,
                            currency = it?.currency?.rawValue,
                            localCurrency = it?.localCurrency?.rawValue,
                            status = it?.status?.rawValue,
                        )
                    },
                    expectedPrice = propertiesFragment?.expectedPrice?.priceFragment.mapSummaryDetails(),
                    soldPrice = propertiesFragment?.soldPrice?.priceFragment.mapSummaryDetails(),
                    statistics = propertiesFragment?.statistics?.carStatisticsFragment.let {
                        // As with currentBid, plain let always yields a CarStatistics, with null
                        // bids and watches when the fragment is missing.
                        CarStatistics(
                            bids = it?.bids,
                            watches = it?.watches
                        )
                    },
                    rerunCount = propertiesFragment?.rerunCount,
                    rerunLimit = propertiesFragment?.rerunLimit,
                    counterOffer = propertiesFragment?.counterOffer?.counterOfferFragment.let {
                        // This is always built, and buyerOffer and sellerOffer are always Price
                        // objects via mapSummaryDetails. rejectedOnTime is read from the extras
                        // sub-object, and status takes the enum constant's name, not a rawValue as
                        // the other statuses do.
                        CounterOffer(
                            buyerOffer = it?.buyerOffer?.priceFragment.mapSummaryDetails(),
                            rejectedOnTime = it?.extras?.rejectedOn,
                            negotiationEndTime = it?.negotiationEndTime,
                            sellerOffer = it?.sellerOffer?.priceFragment.mapSummaryDetails(),
                            status = it?.status?.name
                        )
                    },
                    sellerOfferThresholdDiff = propertiesFragment?.sellerOfferThresholdDifferenceInMinorUnits,
                    offerExpireOn = propertiesFragment?.offerExpireOn,
                ),
                actions = stateFragment?.actions?.map { action ->
                    CarAction(
                        name = action.carActionFragment.name?.rawValue,
                        reason = action.carActionFragment.reason
                    )
                },
                bids = stateFragment?.bids?.map { bid ->
                    CarBid(
                        comment = bid.carBidFragment.comment,
                        createdOn = bid.carBidFragment.createdOn,
                        fees = bid.carBidFragment.fees,
                        isWinner = bid.carBidFragment.isWinner,
                        maxPrice = bid.carBidFragment.maxPrice,
                        offer = bid.carBidFragment.offer,
                        status = bid.carBidFragment.status,
                        type = bid.carBidFragment.type,
                        key = bid.carBidFragment.key,
                        merchantName = bid.carBidFragment.merchantName,
                    )
                },
                topBid = stateFragment?.topBid?.carTopBidFragment?.let {
                    // Because of ?.let, topBid is null when the fragment is absent. The arguments
                    // are positional (key, offer, merchantName), so their order must follow
                    // CarTopBid's constructor.
                    CarTopBid(it.key, it.offer, it.merchantName)
                },
                auctionType = stateFragment?.auctionType?.rawValue,
                purchasePrice = stateFragment?.purchasePrice,
                previousOffer = Price(amount = stateFragment?.previousOffer),
                priviVio = stateFragment?.priviVio?.priviVioFragment?.let {
                    // This is null when there is no priviVio fragment. The same onsitePrice is
                    // also copied into CarState.onsitePrice above.
                    PriviVio(
                        onsitePrice = it.onsitePrice,
                        acceptedOn = it.acceptedOn,
                        rejectedOn = it.rejectedOn,
                        expireAt = it.expireAt
                    )
                }
            ),
        )
    )
}

/** The names under which TortaTecMapper and the auction refresh call summaryFragmentMapper. */
object SummaryMappers {
    /**
     * Both properties hold the same lambda, so editing summaryFragmentMapper changes the behaviour
     * behind both names.
     */
    val mapperInstance = summaryFragmentMapper
    val toCarEntity = summaryFragmentMapper
}

/**
 * A null receiver still yields a Price, with all four fields null, so callers never get a null
 * Price.
 */
fun PriceFragment?.mapSummaryDetails() =
    Price(
        currency = this?.currency?.rawValue,
        amount = this?.amount,
        localCurrency = this?.localCurrency?.rawValue,
        localCurrencyAmount = this?.localCurrencyAmount
    )
