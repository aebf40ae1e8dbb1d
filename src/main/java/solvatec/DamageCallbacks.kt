/*
 * Callbacks for choosing a damage by list position or by id.
 */
package solvatec

interface DamageCallbacks {
    fun onPositionSelected(position: Int)
    fun onDamageSelected(damageId: String)
}
