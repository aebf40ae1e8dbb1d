package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.getOrNull
import app.car.model.Price
import app.util3.EvaluationParams
import auction.state.BidData
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import telravik.BackClickListener
import telravik.CurrentBidContent
import telravik.ExpectedPriceContent
import telravik.PriceContext
import telravik.SingleBidCheckHandler
import telravik.TranslationsHolder
import viewext.makeSnackbar

/** The names TelraVikFragment and its handlers call that stand under others. */

/** The page's navigation arguments (nav_auction's show_telra_vik_fragment: inspectionId, userId). */
fun Fragment.fragmentArgs(): Bundle = requireArguments()

val Bundle.params: EvaluationParams get() = EvaluationParams(getLong("userId"), getInt("inspectionId"))

/** The run's user, as the fragment names EvaluationParams.userId (CalveNex's, ReRunParams' and RerunDestination's). */
val EvaluationParams.runId: Long get() = userId

/** The bid data's re-runs left and expected price, as the fragment hands them to the re-run dialog. */
val BidData.expiresIn: Int get() = reRunLeft
val BidData.currentPrice: Price? get() = expectedPrice
val Price.price: Int? get() = amount

fun AuctionChooserFragment.Companion.show(parent: Fragment, params: EvaluationParams, listener: (EvaAuctionType) -> Unit) =
    AuctionChooserFragment.Launcher.show(parent, params, listener)

/**
 * Shows the loaded bid data: the expected price and the blurred current bid (telravik's price rows), and the re-run
 * button, labelled with the re-runs left (the expired offer's re-run label), which runs SingleBidCheckHandler; with no
 * re-run left it goes back.
 */
fun PriceContext.bind(fragment: TelraVikFragment, bidData: BidData) {
    val binding = fragment.binding.getOrNull() ?: return
    binding.expectedPriceView.setContent { ExpectedPriceContent(this, bidData)() }
    binding.currentBidView.setContent { CurrentBidContent(this, bidData)() }
    val canReRun = bidData.reRunActions.isNotEmpty() && bidData.reRunLeft > 0
    binding.actionButton.setTranslationKey(if (canReRun) "pam_rerunAuction_enabled_button" else "pam_rerunAuction_disabled_button")
    if (canReRun) {
        binding.actionButton.findViewById<TextView>(R.id.button).text =
            String.format(translationsWrapper.getLabel("pam_rerunAuction_enabled_button"), bidData.reRunLeft.toString())
        val handler = SingleBidCheckHandler(fragment)
        binding.actionButton.setOnClickListener { handler(it) }
    } else {
        binding.actionButton.setOnClickListener(BackClickListener(fragment))
    }
}

/** A re-run that failed: the button stops loading and the conflict message shows. */
fun TranslationsHolder.showConflictError(fragment: TelraVikFragment) {
    fragment.binding.getOrNull()?.actionButton?.stopLoading()
    fragment.view?.makeSnackbar(translations.getLabel("pam_auctionError_conflict_message"), R.color.light_pink, R.color.greyish_brown)
}

/** The VIN check and the re-run dialog or error it leads to (TelraVikViewModel.rerun), as a coroutine block. */
class RerunCoroutine(
    private val viewModel: TelraVikViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.rerun()
}
