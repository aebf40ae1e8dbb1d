/*
 * Handles a click according to kind. Kind 0 treats target as a row holder and payload as a picker
 * item, and passes the item to the holder's listener. Any other kind treats them as an
 * auction-ended screen and its buttons controller, registers a result listener, and opens a
 * more-options sheet with two entries. Each kind must come with the matching target and payload
 * types, since the `as` casts throw otherwise.
 */
package app.options

import android.view.View
import app.carinfo5.MoreOptionResultListener
import app.carinfo5.MoreOptionsFragment
import auctionended.AuctionEndedButtonsController
import auctionended.ProposalActionListener
import bundle.Bundles
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EVAMoreOptionItemUIModel
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import fragmentresult.FragmentResults
import inspection5.DamageItem
import optiontype.OptionTypes

class OptionsClickListener constructor(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as ItemViewHolder
                val item = payload as DamageItem.PickerItem
                holder.listener.onItemSelected(item)
            }
            else -> {
                val fragment = target as AuctionEndedFragment
                val controller = payload as AuctionEndedButtonsController
                val options = ArrayList<EVAMoreOptionItemUIModel>()
                options.add(EVAMoreOptionItemUIModel(OptionTypes.nameOf(1), "counterOffer_makeOffer_button", R.drawable.ic_counter_offer))
                options.add(EVAMoreOptionItemUIModel(OptionTypes.nameOf(2), "pam_rejectOffer_button", R.drawable.ic_reject_bid))
                val listener = ProposalActionListener(fragment)
                // The result listener is registered before the sheet is shown, so a result sent
                // under this request key reaches the proposal listener.
                FragmentResults.setResultListener(fragment, "MORE_OPTIONS_REQ_CODE", MoreOptionResultListener(listener))
                val moreOptionsFragment = MoreOptionsFragment()
                moreOptionsFragment.arguments = Bundles.bundleOf("OPTIONS" to options)
                moreOptionsFragment.show(fragment.getParentFragmentManager(), "MORE_OPTIONS")
            }
        }
    }
}
