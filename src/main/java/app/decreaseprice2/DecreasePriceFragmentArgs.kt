/*
 * Holds the four navigation arguments of the price-decrease screen and rebuilds them from a
 * Bundle. Equality and hashing both cover all four fields, so instances with equal values compare
 * equal and hash alike. fromBundle reads the keys in turn and stops at the first missing one with
 * an IllegalArgumentException.
 */
package app.decreaseprice2

import android.os.Bundle
import androidx.navigation.NavArgs

class DecreasePriceFragmentArgs(
    val inspectionId: Int,
    val currentPrice: Int,
    val userId: Long,
    val auctionType: String?
) : NavArgs {

    /**
     * Lists auctionType before userId, unlike the constructor order.
     */
    override fun toString():String = ("DecreasePriceFragmentArgs(inspectionId=" +
        "$inspectionId, auctionType=$auctionType, userId=$userId, currentPrice=$currentPrice" +
        ")")

    override fun hashCode():Int {
        // Combines inspectionId, auctionType, userId and currentPrice in that order with factor
        // 31; inspectionId 2, null auctionType, userId 1 and currentPrice 5 give 2, then 62, then
        // 1923, then 59618.
        var result:kotlin.Int = this.inspectionId
        result = 31 * result + (this.auctionType?.hashCode() ?: 0)
        // Folds the Long into an Int by xoring its high and low halves; userId 4294967297 gives
        // 4294967296, whose toInt is 0.
        result = 31 * result + (this.userId xor (this.userId ushr 32)).toInt()
        result = 31 * result + this.currentPrice
        return result
    }

    override fun equals(other:kotlin.Any?):kotlin.Boolean {
        if (this === other) return true
        if (other !is DecreasePriceFragmentArgs) return false
        if (this.inspectionId != other.inspectionId) return false
        if (this.auctionType != other.auctionType) return false
        if (this.userId != other.userId) return false
        if (this.currentPrice != other.currentPrice) return false
        return true
    }

    companion object {
        /**
         * Every key must be present, whatever its value; an absent key throws before any later key
         * is read.
         */
        @JvmStatic
        @Suppress("CanBeVal", "UNCHECKED_CAST") 
        fun fromBundle(bundle: Bundle):DecreasePriceFragmentArgs {
            bundle.classLoader = DecreasePriceFragmentArgs::class.java.classLoader
            val __inspectionId : Int
            if (bundle.containsKey("inspectionId")) {
                __inspectionId = bundle.getInt("inspectionId")
            } else {
                throw IllegalArgumentException("Required argument \"inspectionId\" is missing and does not have an android:defaultValue")
            }
            val __auctionType : String?
            if (bundle.containsKey("auctionType")) {
                __auctionType = bundle.getString("auctionType")
            } else {
                throw IllegalArgumentException("Required argument \"auctionType\" is missing and does not have an android:defaultValue")
            }
            val __userId : Long
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __currentPrice : Int
            if (bundle.containsKey("currentPrice")) {
                __currentPrice = bundle.getInt("currentPrice")
            } else {
                throw IllegalArgumentException("Required argument \"currentPrice\" is missing and does not have an android:defaultValue")
            }
            // Passes currentPrice second to match the constructor, not the order in which the keys
            // were read.
            return DecreasePriceFragmentArgs(__inspectionId, __currentPrice, __userId, __auctionType )
        }
    }
}
