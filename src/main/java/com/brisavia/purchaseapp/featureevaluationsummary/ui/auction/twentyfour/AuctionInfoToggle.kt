/*
 * Click handler that shows or hides the auction info text on each call, keeps the divider's
 * visibility in step with it and turns the arrow image to match.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import android.view.View
import androidx.core.view.isVisible
import databinding.AuctionBinding

class AuctionInfoToggle(private val binding: AuctionBinding) : Function1<View, Unit> {
    public override operator fun invoke(view: View) {
        binding.tvAuctionInfo.isVisible = !binding.tvAuctionInfo.isVisible
        binding.auctionInfoDivider.isVisible = binding.tvAuctionInfo.isVisible
        // This reads the visibility that was just toggled, so it must come after the toggle: the
        // arrow is at 180 degrees while the text shows and at 0 while it is hidden.
        binding.imageAuctionInfo.rotation = if (binding.tvAuctionInfo.isVisible) 180.0f else 0.0f
    }
}
