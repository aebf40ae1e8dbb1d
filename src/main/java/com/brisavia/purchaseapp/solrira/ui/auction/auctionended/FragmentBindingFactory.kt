/*
 * Turns an inflated auction ended root view into a FragmentAuctionEndedBinding by looking up each
 * required child by id, then building a nested AuctionEndedBidViewBinding from the children of the
 * included bid view. Lookups run in a fixed order inside labelled run blocks, and a tracking
 * variable holds the id of the view that failed, so leaving a block early still names that view.
 * Several views are looked up only to prove they exist and are not kept in the binding.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.CustomMaterialLoadingButton
import com.brisavia.purchaseapp.commonui.view.TimerView
import com.brisavia.purchaseapp.solrira.databinding.AuctionEndedBidViewBinding
import com.brisavia.purchaseapp.solrira.databinding.FragmentAuctionEndedBinding
import com.calretor.view.CustomTextView
import viewbinding.ViewLookup

// Binds the auction ended layout, failing with the id of the first missing view.
object FragmentBindingFactory : (View) -> FragmentAuctionEndedBinding {
    /**
     * Returns only when every looked-up view is found; a missing view ends in a
     * NullPointerException, never in a partial binding.
     */
    override fun invoke(view: View): FragmentAuctionEndedBinding {
        // Starts at the first lookup's id, and each later step overwrites it just before its own
        // lookup, so the throw at the bottom names the missing view rather than an earlier one
        // that was found.
        var id = R.id.actionButton
        // Leaving this block by return@run, or by falling off its end, leads to the throw at the
        // bottom; the only successful exit is the return inside it.
        run {
            // A null result exits the block, but a view of another class fails the cast with
            // ClassCastException instead of the missing-view message.
            val actionButton = ViewLookup.findChildViewById(view, R.id.actionButton) as CustomMaterialLoadingButton?
                ?: return@run
            id = R.id.actionButtonSecondary
            val actionButtonSecondary =
                ViewLookup.findChildViewById(view, R.id.actionButtonSecondary) as CustomMaterialLoadingButton?
                    ?: return@run
            id = R.id.actionCardView
            // Presence check only: the card view is not passed to the binding.
            ViewLookup.findChildViewById(view, R.id.actionCardView) as CardView? ?: return@run
            id = R.id.auctionEndedBidView
            // Kept because its own children are looked up below, and it becomes the root of the
            // nested binding.
            val bidView = ViewLookup.findChildViewById(view, R.id.auctionEndedBidView) as View? ?: return@run
            // Separate tracker for the inner lookups, whose failures are reported against the bid
            // view's resources rather than through the outer id.
            var bidViewId = R.id.barrierHeader
            // Yields null on the first missing child, and the elvis after the block turns that
            // into an immediate throw naming bidViewId, so an inner failure never reaches the
            // outer throw. For example, if textViewEndTime is absent, bidViewId was just set to
            // R.id.textViewEndTime and the message carries that view's resource name.
            val auctionEndedBidView = run bidViewBinding@{
                // Barrier, divider, the current bid and expected price labels, and both totals
                // titles are presence checks only, like the card view above.
                ViewLookup.findChildViewById(bidView, R.id.barrierHeader) as Barrier? ?: return@bidViewBinding null
                bidViewId = R.id.dividerView
                ViewLookup.findChildViewById(bidView, R.id.dividerView) as View? ?: return@bidViewBinding null
                bidViewId = R.id.statisticsGroup
                val statisticsGroup = ViewLookup.findChildViewById(bidView, R.id.statisticsGroup) as Group?
                    ?: return@bidViewBinding null
                bidViewId = R.id.textViewCurrentBid
                ViewLookup.findChildViewById(bidView, R.id.textViewCurrentBid) as CustomTextView?
                    ?: return@bidViewBinding null
                bidViewId = R.id.textViewCurrentBidOtherCurrency
                val textViewCurrentBidOtherCurrency =
                    ViewLookup.findChildViewById(bidView, R.id.textViewCurrentBidOtherCurrency) as CustomTextView?
                        ?: return@bidViewBinding null
                bidViewId = R.id.textViewCurrentBidValue
                val textViewCurrentBidValue =
                    ViewLookup.findChildViewById(bidView, R.id.textViewCurrentBidValue) as CustomTextView?
                        ?: return@bidViewBinding null
                bidViewId = R.id.textViewEndTime
                val textViewEndTime = ViewLookup.findChildViewById(bidView, R.id.textViewEndTime) as CustomTextView?
                    ?: return@bidViewBinding null
                bidViewId = R.id.textViewEndTimeHeader
                val textViewEndTimeHeader =
                    ViewLookup.findChildViewById(bidView, R.id.textViewEndTimeHeader) as CustomTextView?
                        ?: return@bidViewBinding null
                bidViewId = R.id.textViewExpectedPrice
                ViewLookup.findChildViewById(bidView, R.id.textViewExpectedPrice) as CustomTextView?
                    ?: return@bidViewBinding null
                bidViewId = R.id.textViewExpectedPriceOtherCurrency
                val textViewExpectedPriceOtherCurrency =
                    ViewLookup.findChildViewById(bidView, R.id.textViewExpectedPriceOtherCurrency) as CustomTextView?
                        ?: return@bidViewBinding null
                bidViewId = R.id.textViewExpectedPriceValue
                val textViewExpectedPriceValue =
                    ViewLookup.findChildViewById(bidView, R.id.textViewExpectedPriceValue) as CustomTextView?
                        ?: return@bidViewBinding null
                bidViewId = R.id.textViewExpireTime
                val textViewExpireTime = ViewLookup.findChildViewById(bidView, R.id.textViewExpireTime) as TimerView?
                    ?: return@bidViewBinding null
                bidViewId = R.id.textViewExpireTimeHeader
                val textViewExpireTimeHeader =
                    ViewLookup.findChildViewById(bidView, R.id.textViewExpireTimeHeader) as CustomTextView?
                        ?: return@bidViewBinding null
                bidViewId = R.id.textViewHeader
                val textViewHeader = ViewLookup.findChildViewById(bidView, R.id.textViewHeader) as CustomTextView?
                    ?: return@bidViewBinding null
                bidViewId = R.id.textViewUnderbidInfo
                val textViewUnderbidInfo =
                    ViewLookup.findChildViewById(bidView, R.id.textViewUnderbidInfo) as CustomTextView?
                        ?: return@bidViewBinding null
                bidViewId = R.id.totalBidsTitle
                ViewLookup.findChildViewById(bidView, R.id.totalBidsTitle) as CustomTextView?
                    ?: return@bidViewBinding null
                bidViewId = R.id.totalBidsValue
                val totalBidsValue = ViewLookup.findChildViewById(bidView, R.id.totalBidsValue) as CustomTextView?
                    ?: return@bidViewBinding null
                bidViewId = R.id.totalWatchesTitle
                ViewLookup.findChildViewById(bidView, R.id.totalWatchesTitle) as CustomTextView?
                    ?: return@bidViewBinding null
                bidViewId = R.id.totalWatchesValue
                val totalWatchesValue = ViewLookup.findChildViewById(bidView, R.id.totalWatchesValue) as CustomTextView?
                    ?: return@bidViewBinding null
                bidViewId = R.id.viewSeparator
                val viewSeparator = ViewLookup.findChildViewById(bidView, R.id.viewSeparator) as View?
                    ?: return@bidViewBinding null
                // Arguments are positional and must follow the constructor order; the bid view is
                // cast to ConstraintLayout, so a different root type fails here with
                // ClassCastException.
                AuctionEndedBidViewBinding(
                    bidView as ConstraintLayout,
                    statisticsGroup,
                    textViewCurrentBidOtherCurrency,
                    textViewCurrentBidValue,
                    textViewEndTime,
                    textViewEndTimeHeader,
                    textViewExpectedPriceOtherCurrency,
                    textViewExpectedPriceValue,
                    textViewExpireTime,
                    textViewExpireTimeHeader,
                    textViewHeader,
                    textViewUnderbidInfo,
                    totalBidsValue,
                    totalWatchesValue,
                    viewSeparator
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + bidView.resources.getResourceName(bidViewId)
            )
            // Checked with if rather than elvis, so the successful return can sit inside the
            // block.
            val textViewBidInfo = ViewLookup.findChildViewById(view, R.id.textViewBidInfo) as CustomTextView?
            if (textViewBidInfo != null) {
                return FragmentAuctionEndedBinding(
                    view as ConstraintLayout,
                    actionButton,
                    actionButtonSecondary,
                    auctionEndedBidView,
                    textViewBidInfo
                )
            }
            // Set only on the failure path, after the lookup, so the final throw still names this
            // view.
            id = R.id.textViewBidInfo
        }
        // Reached only after an outer lookup failed; getResourceName turns the tracked id into its
        // full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
