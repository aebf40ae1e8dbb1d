/*
 * Exposes the auction chooser's three workers as view-model extensions. Each one builds its worker
 * with the view model, plus the chosen type when selecting, and calls run inside launchScope.
 */
package auctionchoice

import app.auction.choice.AuctionType
import app.auction.choice.LoadTableRowsWorker
import app.auction.choice.MarkFirstTimeShownWorker
import app.auction.choice.SelectAuctionTypeWorker
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserViewModel

/**
 * The auction chooser's workers, each run in the view model's own scope.
 */
internal fun AuctionChooserViewModel.loadTableRowsWorker() =
    launchScope { LoadTableRowsWorker(this@loadTableRowsWorker).run() }

/**
 * The selected type is fixed when the worker is built, so each selection starts its own worker.
 */
internal fun AuctionChooserViewModel.selectAuctionTypeWorker(auctionType: AuctionType) =
    launchScope { SelectAuctionTypeWorker(this@selectAuctionTypeWorker, auctionType).run() }

internal fun AuctionChooserViewModel.markFirstTimeShownWorker() =
    launchScope { MarkFirstTimeShownWorker(this@markFirstTimeShownWorker).run() }
