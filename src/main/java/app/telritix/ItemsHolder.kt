package app.telritix

import app.midera.PickerItem

/**
 * Wraps the adapter's own list rather than a copy.
 */
class ItemsHolder(val items : ArrayList<PickerItem>)
