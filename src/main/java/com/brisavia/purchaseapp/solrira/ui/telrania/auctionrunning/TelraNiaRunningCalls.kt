package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import android.content.Context
import app.auction6.VolvoBidItem
import app.base.BaseFragment
import com.calretor.view.CustomTextView
import dialog.DialogBuilder
import org.koin.core.scope.Scope

/** The names the custom auction's running page (TelraNiaRunningFragment and its handlers) calls that stand nowhere. */

/** What the page, its dialogs and its handlers send the view model. */
internal sealed class AuctionRunningAction {
    object AcceptBidAction : AuctionRunningAction()
    object DismissAction : AuctionRunningAction()
    object RefreshAuctionClickEvent : AuctionRunningAction()
    object OpenAuctionClickEvent : AuctionRunningAction()
    object CancelAuctionAction : AuctionRunningAction()
    object RestartAuctionEvent : AuctionRunningAction()
    object PreviewRequest : AuctionRunningAction()
}

/** The accept dialog's confirm, re-pointed at a rebuilt page: accepts the top bid. */
class AcceptBidRetry(val fragment: TelraNiaRunningFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.dispatchAction(AuctionRunningAction.RefreshAuctionClickEvent)
}

/** The stop dialog's confirm, re-pointed at a rebuilt page: stops the auction. */
class AcceptTopBidAction(val fragment: TelraNiaRunningFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.dispatchAction(AuctionRunningAction.OpenAuctionClickEvent)
}

internal val BaseFragment.session get() = getSession()
internal val BaseFragment.translations get() = getTranslations()

internal val VolvoBidItem.bidder: String get() = merchantName
internal val VolvoBidItem.amount: Int? get() = price

internal fun CustomTextView.setLabel(key: String, defaultText: String?) = applyTranslation(key, defaultText)

/** The role holder, built from the app's role checker. */
internal fun Scope.UserTypeHolder() = app.auction6.UserTypeHolder(get())

/** The app's dialog with translated texts, a confirm callback and a dismiss callback. */
@Suppress("LongParameterList")
internal fun DialogBuilder(
    context: Context,
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
): DialogBuilder = DialogBuilder(
    context, title, message, positiveText, negativeText,
    positiveListener = { _, _ -> onPositiveClick() },
    dismissListener = { onDismiss() },
)
