package app.telritix

import android.view.View
import app.midera.PickerItem

/**
 * Same effect as a checkbox click, so the whole row toggles the item.
 */
class RowClickAction(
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
