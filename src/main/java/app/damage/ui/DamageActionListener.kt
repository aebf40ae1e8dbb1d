/*
 * Callbacks for editing or deleting the damage at an adapter position.
 */
package app.damage.ui

interface DamageActionListener {
    fun onEditClick(position: Int)
    fun onDeleteClick(position: Int)
}
