/*
 * Callback for a save, with the damage hash possibly null.
 */
package velravio

interface SaveListener {
    fun onSave(inspectionId: Int, userId: Long, damageHash: Int?)
}
