/*
 * Defines a fixed set of singleton status labels, each pairing a translation key with a text style
 * and a background drawable, and hands them to InspectionUIStatus. The companion object exposes
 * each singleton again under a state name, so callers pick a label by state rather than by object.
 * Each of the 21 objects has exactly one alias there. Within every label the style and drawable
 * share one colour, e.g. AppTheme_Label_Red with bg_label_red.
 */
package app.di.modules4

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.brisavia.inspectionapp.R.drawable
import com.brisavia.inspectionapp.R.style
import com.brisavia.purchaseapp.featureevaluation.api.InspectionUIStatus

/**
 * Takes style, drawable and key in that order but passes them to InspectionUIStatus as key, style,
 * drawable. Every object here uses named arguments, so a positional call would have to follow this
 * constructor's order, not the superclass's.
 */
sealed class InspectionStatusLabel(
    @StyleRes styleResId: Int,
    @DrawableRes drawableResId: Int,
    translationKey: String
) : InspectionUIStatus(translationKey, styleResId, drawableResId) {

    /**
     * Translation keys are grouped by prefix: counterOffer_ for the six offer labels, pam_ and
     * pam_customAuctionTracks_ for the two auction tracks, and talraDor_ for the price track.
     */
    object WaitingForSellerApprovalStatus : InspectionStatusLabel(
        translationKey = "counterOffer_waitingForSellerApproval_status_label",
        styleResId = style.AppTheme_Label_Blue,
        drawableResId = drawable.bg_label_blue
    )

    object WaitingForBuyerApprovalStatus : InspectionStatusLabel(
        translationKey = "counterOffer_waitingForBuyerApproval_status_label",
        styleResId = style.AppTheme_Label_Orange,
        drawableResId = drawable.bg_label_orange
    )

    /**
     * All four counter labels use red and differ only in translation key.
     */
    object BuyerCounterJalraRiaStatus : InspectionStatusLabel(
        translationKey = "counterOffer_buyerCounterJalraRia_status_label",
        styleResId = style.AppTheme_Label_Red,
        drawableResId = drawable.bg_label_red
    )

    object SellerCounterJalraRiaStatus : InspectionStatusLabel(
        translationKey = "counterOffer_sellerCounterJalraRia_status_label",
        styleResId = style.AppTheme_Label_Red,
        drawableResId = drawable.bg_label_red
    )

    object BuyerCounterTelraVikStatus : InspectionStatusLabel(
        translationKey = "counterOffer_buyerCounterTelraVik_status_label",
        styleResId = style.AppTheme_Label_Red,
        drawableResId = drawable.bg_label_red
    )

    object SellerCounterTelraVikStatus : InspectionStatusLabel(
        translationKey = "counterOffer_sellerCounterTelraVik_status_label",
        styleResId = style.AppTheme_Label_Red,
        drawableResId = drawable.bg_label_red
    )

    object MelteLioStatus : InspectionStatusLabel(
        translationKey = "pam_melteLio_status_label",
        styleResId = style.AppTheme_Label_Green,
        drawableResId = drawable.bg_label_green
    )

    object InAuctionStatus : InspectionStatusLabel(
        translationKey = "pam_inAuction_status_label",
        styleResId = style.AppTheme_Label_Orange,
        drawableResId = drawable.bg_label_orange
    )

    object AuctionEndedStatus : InspectionStatusLabel(
        translationKey = "pam_auctionEnded_status_label",
        styleResId = style.AppTheme_Label_Blue,
        drawableResId = drawable.bg_label_blue
    )

    /**
     * The three custom-track labels reuse the colours of MelteLioStatus, InAuctionStatus and
     * AuctionEndedStatus (green, orange, blue) and differ from them only by the
     * pam_customAuctionTracks_ key prefix.
     */
    object CustomMelteLioStatus : InspectionStatusLabel(
        translationKey = "pam_customAuctionTracks_melteLio_status_label",
        styleResId = style.AppTheme_Label_Green,
        drawableResId = drawable.bg_label_green
    )

    object CustomInAuctionStatus : InspectionStatusLabel(
        translationKey = "pam_customAuctionTracks_inAuction_status_label",
        styleResId = style.AppTheme_Label_Orange,
        drawableResId = drawable.bg_label_orange
    )

    object CustomAuctionEndedStatus : InspectionStatusLabel(
        translationKey = "pam_customAuctionTracks_auctionEnded_status_label",
        styleResId = style.AppTheme_Label_Blue,
        drawableResId = drawable.bg_label_blue
    )

    /**
     * Shares orange with InAuctionStatus, PendingDecisionStatus and WaitingForBuyerApprovalStatus.
     */
    object PricePendingStatus : InspectionStatusLabel(
        translationKey = "talraDor_pricePending_status_label",
        styleResId = style.AppTheme_Label_Orange,
        drawableResId = drawable.bg_label_orange
    )

    /**
     * This label and TalraDorRejectedStatus share yellow with PamJalraRiaStatus and
     * PamTelraVikStatus. The two tracks therefore look the same for these outcomes and differ only
     * by translation key.
     */
    object TalraDorExpiredStatus : InspectionStatusLabel(
        translationKey = "talraDor_jalraRia_status_label",
        styleResId = style.AppTheme_Label_Yellow,
        drawableResId = drawable.bg_label_yellow
    )

    object TalraDorRejectedStatus : InspectionStatusLabel(
        translationKey = "talraDor_telraVik_status_label",
        styleResId = style.AppTheme_Label_Yellow,
        drawableResId = drawable.bg_label_yellow
    )

    object TalraDorMelteLioStatus : InspectionStatusLabel(
        translationKey = "talraDor_melteLio_status_label",
        styleResId = style.AppTheme_Label_Green,
        drawableResId = drawable.bg_label_green
    )

    object PriceGivenStatus : InspectionStatusLabel(
        translationKey = "talraDor_priceGiven_status_label",
        styleResId = style.AppTheme_Label_Blue,
        drawableResId = drawable.bg_label_blue
    )

    object PamJalraRiaStatus : InspectionStatusLabel(
        translationKey = "pam_jalraRia_status_label",
        styleResId = style.AppTheme_Label_Yellow,
        drawableResId = drawable.bg_label_yellow
    )

    object PamTelraVikStatus : InspectionStatusLabel(
        translationKey = "pam_telraVik_status_label",
        styleResId = style.AppTheme_Label_Yellow,
        drawableResId = drawable.bg_label_yellow
    )

    object PendingDecisionStatus : InspectionStatusLabel(
        translationKey = "pam_pendingDecision_status_label",
        styleResId = style.AppTheme_Label_Orange,
        drawableResId = drawable.bg_label_orange
    )

    object PurchasedStatus : InspectionStatusLabel(
        translationKey = "pam_purchased_status_label",
        styleResId = style.AppTheme_Label_Green,
        drawableResId = drawable.bg_label_green
    )

    /**
     * The labels under the names StatusMapper gives the car's states (AdditionalInfoDao): the plain offer track
     * (Pam), the custom auction tracks (Custom), the DCB price track (TalraDor) and the buyer's and seller's offers.
     */
    companion object {
        // Each alias is a getter that returns the same object every time, so results can be
        // compared by identity or matched against the objects in a when.
        val AuctionRunningState get() = InAuctionStatus
        val AuctionEndedState get() = AuctionEndedStatus
        val AuctionRunningSwitchState get() = CustomInAuctionStatus
        val AuctionEndedSwitchState get() = CustomAuctionEndedStatus
        val SoldSwitchState get() = CustomMelteLioStatus
        val DirectSoldState get() = MelteLioStatus
        val PurchasedState get() = PurchasedStatus
        val PriceGivenState get() = PriceGivenStatus
        val PricePendingState get() = PricePendingStatus
        val JalraRiaState get() = TalraDorExpiredStatus
        val TelraVikState get() = TalraDorRejectedStatus
        val PriceSoldState get() = TalraDorMelteLioStatus
        val JalraRiaDefaultState get() = PamJalraRiaStatus
        val TelraVikDefaultState get() = PamTelraVikStatus
        val WaitingForDecisionState get() = PendingDecisionStatus
        // The offer aliases cross over: a pending buyer offer shows the waiting-for-seller label,
        // and a pending seller offer shows the waiting-for-buyer label.
        val BuyerOfferPendingState get() = WaitingForSellerApprovalStatus
        val BuyerJalraRiaState get() = BuyerCounterJalraRiaStatus
        val BuyerTelraVikState get() = BuyerCounterTelraVikStatus
        val SellerOfferPendingState get() = WaitingForBuyerApprovalStatus
        val SellerJalraRiaState get() = SellerCounterJalraRiaStatus
        val SellerTelraVikState get() = SellerCounterTelraVikStatus
    }
}
