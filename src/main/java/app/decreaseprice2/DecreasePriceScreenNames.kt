package app.decreaseprice2

import analytics2.EventSender
import bid2.AuctionRunningItem
import com.brisavia.purchaseapp.solrira.databinding.FragmentDecreasePriceBinding
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.NordeToResultObserver
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.execute
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.run

/** The sheet's action button runs the price-input listener: validate, then submit. */
typealias ActionButtonClickListener = PriceInputChangedLambda

/** The sheet's first show listener expands it (BottomSheetShowListener). */
typealias DecreasePriceDialogShowListener = BottomSheetShowListener

/** The price field (the layout's editText) under the name the helper and the listeners read. */
val FragmentDecreasePriceBinding.priceInput get() = editText

/** The sheet's binding, null while it has no view (DecreasePriceFragment.getBinding()). */
val DecreasePriceFragment.binding: FragmentDecreasePriceBinding? get() = getBinding()

/** The price the sheet opens with: the expected price that the running auction hands over. */
val DecreasePriceFragmentArgs.initialPrice: Int get() = currentPrice

/** The analytics item's event sender under the name the cancel tracking reads. */
val AuctionRunningItem.tracker: EventSender get() = baseTracker

/** Runs the sheet's suggested-price load again, as the sheet does when it is created (RetryClickLambda). */
fun DecreasePriceFragment.retry() = model.execute(model.nordeToUseCase.run(calveNex.inspectionId), NordeToResultObserver(model))
