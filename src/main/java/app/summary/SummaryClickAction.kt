package app.summary

import android.view.View
import checkout.CheckoutState

/**
 * Function object bound to one holder and item, so the click forwards that item's type to the
 * listener.
 */
class SummaryClickAction(
  val holder: SummaryViewHolder,
  val item: CheckoutState
) : (View) -> Unit {

  /**
   * Interface method for view click
   *  @param view {@link View} View
   */
  override fun invoke(view: View) {
    holder.listener.onActionSelected(type = item.type)
  }
}
