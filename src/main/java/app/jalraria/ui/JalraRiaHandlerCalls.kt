package app.jalraria.ui

import androidx.viewbinding.ViewBinding
import app.auction.mapping.ResolveAuctionUseCase
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.solrira.databinding.FragmentJalraRiaBinding
import com.brisavia.purchaseapp.solrira.ui.auction.jalraria.JalraRiaFragment

/** The names the expired offer's handlers (JalraRiaFragment's) call that stand under others. */

/** The binding of the fragment's current view, null while it has none. */
val <T : ViewBinding> FragmentBindingDelegate<T>.current: T? get() = getBinding()

/** The page's re-run button. */
val FragmentJalraRiaBinding.button get() = reRunButton

fun ResolveAuctionUseCase.fromAuctionType(type: EvaAuctionType): ReRunCarAction = toReRunAction(type)

/** Refreshes the auction (the fragment's rerunAction), after a re-run dialog closed without a new price. */
fun JalraRiaFragment.rerunAuction() = rerunAction()
