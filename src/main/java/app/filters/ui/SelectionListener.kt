/*
 * Contract for receiving the full filter list after a selection changes.
 */
package app.filters.ui

interface SelectionListener {
    fun onSelectionChanged(items: ArrayList<filters.FilterItem>)
}
