package app.telritix

import app.midera.PickerItem

/**
 * Interface class for listener and used in adapter
 */
interface ItemListener {
  /**
   * Called by both checkbox and row clicks for the same item.
   */
  fun onItemToggled(item: PickerItem)
}
