package app.inspection11

/**
 * Receives an action string for the row at a list position.
 */
interface ItemActionListener {
    fun onItemAction(position: Int, action: String)
}
