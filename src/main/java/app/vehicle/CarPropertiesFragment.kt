/*
 * Holds a vehicle's auction and pricing snapshot as an immutable value. It has a status, time
 * strings, offer amounts and rerun counters, plus nested wrappers for bids, prices, statistics,
 * counter offers and VAT. Each wrapper pairs a typename string with one fragment object, except
 * Vat, which holds only a nullable rate. Every class here writes toString, equals and hashCode out
 * by hand over all of its constructor properties, so two instances with the same values compare
 * equal and hash alike. A property added to any class must be added to all three methods, or equal
 * objects could hash differently.
 */
package app.vehicle

import vehicle.CarStatus

/**
 * Every property is nullable, so a missing value is stored as null. Times are kept as raw strings
 * and are not parsed here.
 */
class CarPropertiesFragment(
    val status: CarStatus?,
    val evaluationStartDatetime: String?,
    val evaluationEndTime: String?,
    val auctionEndTime: String?,
    val acceptableOffer: Int?,
    val sellerOfferThresholdDifferenceInMinorUnits: Int?,
    val currentBid: CurrentBid?,
    val expectedPrice: ExpectedPrice?,
    val soldPrice: SoldPrice?,
    val statistics: Statistics?,
    val rerunCount: Int?,
    val rerunLimit: Int?,
    val counterOffer: CounterOffer?,
    val offerExpireOn: String?,
    val vat: Vat?,
) {
    /**
     * Prints all fifteen properties in declaration order. Nulls print as the text null, and nested
     * wrappers print through their own toString.
     */
    override fun toString(): String =
        "CarPropertiesFragment(status=$status, evaluationStartDatetime=$evaluationStartDatetime, evaluationEndTime=$evaluationEndTime, auctionEndTime=$auctionEndTime, acceptableOffer=$acceptableOffer, sellerOfferThresholdDifferenceInMinorUnits=$sellerOfferThresholdDifferenceInMinorUnits, currentBid=$currentBid, expectedPrice=$expectedPrice, soldPrice=$soldPrice, statistics=$statistics, rerunCount=$rerunCount, rerunLimit=$rerunLimit, counterOffer=$counterOffer, offerExpireOn=$offerExpireOn, vat=$vat)"

    /**
     * Identity short-circuits first. Otherwise each property is compared in declaration order with
     * ==, which treats two nulls as equal and delegates nested wrappers to their own equals. The
     * method returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarPropertiesFragment) return false
        if (status != other.status) return false
        if (evaluationStartDatetime != other.evaluationStartDatetime) return false
        if (evaluationEndTime != other.evaluationEndTime) return false
        if (auctionEndTime != other.auctionEndTime) return false
        if (acceptableOffer != other.acceptableOffer) return false
        if (sellerOfferThresholdDifferenceInMinorUnits != other.sellerOfferThresholdDifferenceInMinorUnits) return false
        if (currentBid != other.currentBid) return false
        if (expectedPrice != other.expectedPrice) return false
        if (soldPrice != other.soldPrice) return false
        if (statistics != other.statistics) return false
        if (rerunCount != other.rerunCount) return false
        if (rerunLimit != other.rerunLimit) return false
        if (counterOffer != other.counterOffer) return false
        if (offerExpireOn != other.offerExpireOn) return false
        if (vat != other.vat) return false
        return true
    }

    /**
     * Folds each property's hash into result with the multiplier 31, in the same order as equals,
     * with a null adding 0. Int arithmetic wraps silently on overflow. Example: if only status is
     * set, the result is status.hashCode() times 31 to the fourteenth power (wrapped), because
     * each later null adds 0 after another multiply by 31.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (evaluationStartDatetime?.hashCode() ?: 0)
        result = 31 * result + (evaluationEndTime?.hashCode() ?: 0)
        result = 31 * result + (auctionEndTime?.hashCode() ?: 0)
        result = 31 * result + (acceptableOffer?.hashCode() ?: 0)
        result = 31 * result + (sellerOfferThresholdDifferenceInMinorUnits?.hashCode() ?: 0)
        result = 31 * result + (currentBid?.hashCode() ?: 0)
        result = 31 * result + (expectedPrice?.hashCode() ?: 0)
        result = 31 * result + (soldPrice?.hashCode() ?: 0)
        result = 31 * result + (statistics?.hashCode() ?: 0)
        result = 31 * result + (rerunCount?.hashCode() ?: 0)
        result = 31 * result + (rerunLimit?.hashCode() ?: 0)
        result = 31 * result + (counterOffer?.hashCode() ?: 0)
        result = 31 * result + (offerExpireOn?.hashCode() ?: 0)
        result = 31 * result + (vat?.hashCode() ?: 0)
        return result
    }

    /**
     * Wraps a CounterOfferFragment with its typename string. Both are non-null, so equals and
     * hashCode need no null handling.
     */
    class CounterOffer(
        val typename: String,
        val counterOfferFragment: CounterOfferFragment,
    ) {
        override fun toString(): String =
            "CounterOffer(__typename=$typename, counterOfferFragment=$counterOfferFragment)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CounterOffer) return false
            if (typename != other.typename) return false
            if (counterOfferFragment != other.counterOfferFragment) return false
            return true
        }

        /**
         * Example: a typename hash of 5 and a fragment hash of 2 give 31 * 5 + 2 = 157.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + counterOfferFragment.hashCode()
            return result
        }
    }

    /**
     * Same shape as CounterOffer, holding a CarCurrentBidFragment instead.
     */
    class CurrentBid(
        val typename: String,
        val carCurrentBidFragment: CarCurrentBidFragment,
    ) {
        override fun toString(): String =
            "CurrentBid(__typename=$typename, carCurrentBidFragment=$carCurrentBidFragment)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentBid) return false
            if (typename != other.typename) return false
            if (carCurrentBidFragment != other.carCurrentBidFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + carCurrentBidFragment.hashCode()
            return result
        }
    }

    /**
     * Same shape as SoldPrice, but a distinct type. An ExpectedPrice never equals a SoldPrice with
     * the same typename and PriceFragment, because equals checks the class first.
     */
    class ExpectedPrice(
        val typename: String,
        val priceFragment: PriceFragment,
    ) {
        override fun toString(): String =
            "ExpectedPrice(__typename=$typename, priceFragment=$priceFragment)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpectedPrice) return false
            if (typename != other.typename) return false
            if (priceFragment != other.priceFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + priceFragment.hashCode()
            return result
        }
    }

    class SoldPrice(
        val typename: String,
        val priceFragment: PriceFragment,
    ) {
        override fun toString(): String =
            "SoldPrice(__typename=$typename, priceFragment=$priceFragment)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SoldPrice) return false
            if (typename != other.typename) return false
            if (priceFragment != other.priceFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + priceFragment.hashCode()
            return result
        }
    }

    /**
     * Pairs a typename with a CarStatisticsFragment, compared and hashed in that order.
     */
    class Statistics(
        val typename: String,
        val carStatisticsFragment: CarStatisticsFragment,
    ) {
        override fun toString(): String =
            "Statistics(__typename=$typename, carStatisticsFragment=$carStatisticsFragment)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Statistics) return false
            if (typename != other.typename) return false
            if (carStatisticsFragment != other.carStatisticsFragment) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + carStatisticsFragment.hashCode()
            return result
        }
    }

    /**
     * Holds the rate as a nullable string, not a number.
     */
    class Vat(
        val rate: String?,
    ) {
        override fun toString(): String = "Vat(rate=$rate)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Vat) return false
            if (rate != other.rate) return false
            return true
        }

        /**
         * The hash is just the rate's hash, so a Vat whose rate is null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = rate?.hashCode() ?: 0
            return result
        }
    }
}
