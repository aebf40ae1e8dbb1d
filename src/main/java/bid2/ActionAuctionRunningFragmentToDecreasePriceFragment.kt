/*
 * Navigation directions from the running-auction screen to the decrease-price screen. The four
 * constructor values are packed into a Bundle under their own names, and actionId selects the
 * navigation action.
 */
package bid2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R

public data class ActionAuctionRunningFragmentToDecreasePriceFragment(
    public val inspectionId: Int,
    public val auctionType: String?,
    public val userId: Long,
    public val currentPrice: Int
) : NavDirections {
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("inspectionId", this.inspectionId)
            result.putString("auctionType", this.auctionType)
            result.putLong("userId", this.userId)
            result.putInt("currentPrice", this.currentPrice)
            return result
        }

    public override val actionId: Int
        get() = R.id.action_auction_running_fragment_to_decrease_price_fragment
}
