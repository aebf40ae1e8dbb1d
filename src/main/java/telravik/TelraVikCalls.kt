package telravik

import app.auction.mapping.ResolveAuctionUseCase
import auction.state.BidData
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import androidx.viewbinding.ViewBinding
import com.brisavia.purchaseapp.solrira.databinding.FragmentTelraVikBinding
import kotlinx.coroutines.flow.MutableStateFlow
import app.jalraria.domain.PublishPriceAcceptedUseCase
import app.rerun2.ReRunResult
import auction.state.PriceAcceptedState

/** The names the rejected offer's handlers (TelraVikFragment's) call that stand under others. */

/** The chooser's result handler that TelraVikFragment hands the auction chooser. */
typealias AuctionTypeSelectedHandler = AcceptBidDialog

/** The binding of the fragment's current view, null while it has none. */
fun <T : ViewBinding> FragmentBindingDelegate<T>.get(): T? = getBinding()

/** The page's re-run button. */
val FragmentTelraVikBinding.button get() = actionButton

/** The auction types a re-run can take: one for each re-run action of the bid data. */
val BidData.auctionTypes get() = reRunActions

fun ResolveAuctionUseCase.resolve(type: EvaAuctionType): ReRunCarAction = toReRunAction(type)

fun <T> MutableStateFlow<T>.setValue(value: T) {
    this.value = value
}

/**
 * Publishes the re-run dialog's confirmed price to the price-accepted stream that TelraVikViewModel observes
 * ("reRunPriceStateUseCase"), as the dialog's jobs that stay out of the build would.
 */
class ConfirmedPricePublisher(private val publish: PublishPriceAcceptedUseCase) : (ReRunResult?) -> Unit {
    override fun invoke(result: ReRunResult?) {
        result?.let { publish.execute(PriceAcceptedState(it.confirmedPrice)) }
    }
}
