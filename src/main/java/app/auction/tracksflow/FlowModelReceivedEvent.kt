/*
 * Carries a received path flow model to the UI.
 */
package app.auction.tracksflow

import app.flowmodel.FlowModel

data class FlowModelReceivedEvent(
    val flowModel: FlowModel.PathFlowModel,
) : CustomAuctionTracksEvent() {
    /**
     * Uses the same label that FlowModelReceivedLambda stores as PREV_STATE.
     */
    override fun toString(): String = "ON_DATA_RECEIVED(flowModel=$flowModel)"
}
