package bid2

import androidx.navigation.NavDirections

/**
 * The running auction's way to the decrease-price sheet, with its arguments in the order the screen passes them (the
 * sheet's own order, DecreasePriceFragmentArgs').
 */
fun DecreasePriceDialogDirections(inspectionId: Int, currentPrice: Int, userId: Long, auctionType: String?): NavDirections =
    ActionAuctionRunningFragmentToDecreasePriceFragment(inspectionId, auctionType, userId, currentPrice)
