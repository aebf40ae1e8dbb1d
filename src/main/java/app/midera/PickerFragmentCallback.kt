/*
 * Receives the flow model the user picked from the list.
 */
package app.midera

import app.flowmodel.FlowModel

interface PickerFragmentCallback {
    fun onItemPicked(flowModel: FlowModel)
}
