package app.telritix

import android.view.View
import app.midera.PickerItem

/**
 * Bound to one holder and item, so a rebind attaches a new action.
 */
class CheckboxClickAction(
  val holder: TelriTixViewHolder,
  val item: PickerItem
) : (View) -> Unit {

  /**
   * Interface method for view click
   *  @param view {@link View} View
   */
  override fun invoke(view: View) {
    holder.listener.onItemToggled(item = item)
  }
}
