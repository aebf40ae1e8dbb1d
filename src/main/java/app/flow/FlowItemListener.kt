/*
 * Declares one callback that receives the chosen flow item; the adapter passes it to its row
 * delegates.
 */
package app.flow

interface FlowItemListener {
    fun onItemSelected(item: BaseFlowItem)
}
