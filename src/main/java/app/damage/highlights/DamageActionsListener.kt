/*
 * Callbacks for a highlight row's edit and delete actions, each keyed by the highlight's hash.
 */
package app.damage.highlights

interface DamageActionsListener {
    fun onEditClick(hash: String)
    fun onDeleteClick(hash: String)
}
