/*
 * Inputs for loadTalneTecDetails: a Long userId and an Int inspectionId.
 */
package talnetec

data class TalneTecDetailsParams(val userId: Long, val inspectionId: Int)
