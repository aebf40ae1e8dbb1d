/*
 * Callback that receives the inspection id and user id of a chosen inspection.
 */
package talnetec.ui

interface OnInspectionChangedListener {
    fun onInspectionSelected(inspectionId: Int, userId: Long)
}
