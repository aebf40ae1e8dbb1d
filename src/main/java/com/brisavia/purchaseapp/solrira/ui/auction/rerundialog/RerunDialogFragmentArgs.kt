/*
 * Holds the seven navigation arguments of the rerun dialog and rebuilds them either from a Bundle
 * or from a SavedStateHandle. Both factories read the keys in the same fixed order and stop at the
 * first problem. A missing key or a null value throws IllegalArgumentException, and a custom
 * argument type that implements neither Parcelable nor Serializable throws
 * UnsupportedOperationException. Lookup is by exact key string, so the names here must match the
 * ones written when the arguments were put. Every argument is required and none has a fallback
 * value.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.rerundialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import java.io.Serializable

/**
 * Immutable value holder; as a data class it gets equals, hashCode and copy over all seven fields,
 * and it implements the NavArgs marker so it can serve as a destination's argument type.
 */
data class RerunDialogFragmentArgs(
    val inspectionId: Int,
    val userId: Long,
    val reRunsLeft: Int,
    val oldPrice: Int,
    val auctionType: EvaAuctionType,
    val action: ReRunCarAction,
    val confirmCancelAnalyticsKey: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RerunDialogFragmentArgs {
            // Points the bundle at this class's loader before any read, so Parcelable values
            // stored in it are resolved against the app's classes when they are unmarshalled.
            bundle.classLoader = RerunDialogFragmentArgs::class.java.classLoader
            // The containsKey test is what separates a missing key from a real 0: getInt returns 0
            // both for an absent key and for a stored 0, so without it a missing inspectionId
            // would silently become 0.
            if (!bundle.containsKey("inspectionId")) {
                throw IllegalArgumentException("Required argument \"inspectionId\" is missing and does not have an android:defaultValue")
            }
            val inspectionId = bundle.getInt("inspectionId")
            if (!bundle.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val userId = bundle.getLong("userId")
            if (!bundle.containsKey("reRunsLeft")) {
                throw IllegalArgumentException("Required argument \"reRunsLeft\" is missing and does not have an android:defaultValue")
            }
            val reRunsLeft = bundle.getInt("reRunsLeft")
            if (!bundle.containsKey("oldPrice")) {
                throw IllegalArgumentException("Required argument \"oldPrice\" is missing and does not have an android:defaultValue")
            }
            val oldPrice = bundle.getInt("oldPrice")
            if (!bundle.containsKey("auctionType")) {
                throw IllegalArgumentException("Required argument \"auctionType\" is missing and does not have an android:defaultValue")
            }
            // Checks the class itself, not the stored value; it passes for any class implementing
            // Parcelable or Serializable, which includes every Kotlin enum because enums are
            // Serializable.
            if (!Parcelable::class.java.isAssignableFrom(EvaAuctionType::class.java) &&
                !Serializable::class.java.isAssignableFrom(EvaAuctionType::class.java)
            ) {
                throw UnsupportedOperationException(EvaAuctionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns the raw stored object and the cast is to the nullable type, so a
            // stored null reaches the elvis and throws, while a value of some other type fails the
            // cast with ClassCastException instead.
            val auctionType = bundle.get("auctionType") as EvaAuctionType?
                ?: throw IllegalArgumentException("Argument \"auctionType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("action")) {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ReRunCarAction::class.java) &&
                !Serializable::class.java.isAssignableFrom(ReRunCarAction::class.java)
            ) {
                throw UnsupportedOperationException(ReRunCarAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val action = bundle.get("action") as ReRunCarAction?
                ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("confirmCancelAnalyticsKey")) {
                throw IllegalArgumentException("Required argument \"confirmCancelAnalyticsKey\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both for a stored null and for a non-String value under this
            // key, so either case ends in the non-null error; an empty string is accepted.
            val confirmCancelAnalyticsKey = bundle.getString("confirmCancelAnalyticsKey")
                ?: throw IllegalArgumentException("Argument \"confirmCancelAnalyticsKey\" is marked as non-null but was passed a null value.")
            return RerunDialogFragmentArgs(
                inspectionId,
                userId,
                reRunsLeft,
                oldPrice,
                auctionType,
                action,
                confirmCancelAnalyticsKey
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RerunDialogFragmentArgs {
            if (!savedStateHandle.contains("inspectionId")) {
                throw IllegalArgumentException("Required argument \"inspectionId\" is missing and does not have an android:defaultValue")
            }
            val inspectionId = savedStateHandle.get<Int>("inspectionId")
                ?: throw IllegalArgumentException("Argument \"inspectionId\" of type integer does not support null values")
            if (!savedStateHandle.contains("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val userId = savedStateHandle.get<Long>("userId")
                ?: throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
            if (!savedStateHandle.contains("reRunsLeft")) {
                throw IllegalArgumentException("Required argument \"reRunsLeft\" is missing and does not have an android:defaultValue")
            }
            val reRunsLeft = savedStateHandle.get<Int>("reRunsLeft")
                ?: throw IllegalArgumentException("Argument \"reRunsLeft\" of type integer does not support null values")
            if (!savedStateHandle.contains("oldPrice")) {
                throw IllegalArgumentException("Required argument \"oldPrice\" is missing and does not have an android:defaultValue")
            }
            val oldPrice = savedStateHandle.get<Int>("oldPrice")
                ?: throw IllegalArgumentException("Argument \"oldPrice\" of type integer does not support null values")
            if (!savedStateHandle.contains("auctionType")) {
                throw IllegalArgumentException("Required argument \"auctionType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(EvaAuctionType::class.java) &&
                !Serializable::class.java.isAssignableFrom(EvaAuctionType::class.java)
            ) {
                throw UnsupportedOperationException(EvaAuctionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val auctionType = savedStateHandle.get<EvaAuctionType>("auctionType")
                ?: throw IllegalArgumentException("Argument \"auctionType\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("action")) {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ReRunCarAction::class.java) &&
                !Serializable::class.java.isAssignableFrom(ReRunCarAction::class.java)
            ) {
                throw UnsupportedOperationException(ReRunCarAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val action = savedStateHandle.get<ReRunCarAction>("action")
                ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("confirmCancelAnalyticsKey")) {
                throw IllegalArgumentException("Required argument \"confirmCancelAnalyticsKey\" is missing and does not have an android:defaultValue")
            }
            // Only a null value is rejected; an empty string passes through unchanged.
            val confirmCancelAnalyticsKey = savedStateHandle.get<String>("confirmCancelAnalyticsKey")
                ?: throw IllegalArgumentException("Argument \"confirmCancelAnalyticsKey\" is marked as non-null but was passed a null value")
            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return RerunDialogFragmentArgs(
                inspectionId,
                userId,
                reRunsLeft,
                oldPrice,
                auctionType,
                action,
                confirmCancelAnalyticsKey
            )
        }
    }
}
