/*
 * Lists price actions, each with a fixed priority number and a label string that the getters
 * return unchanged.
 */
package app.report.action

/**
 * Priorities run 1 to 7 in declaration order, so sorting by getPriority matches ordinal order.
 */
enum class PriceAction(private val priority: Int, private val label: String) {
    EDIT_PRICE_INDICATOR(1, "eva_app_pi_editPIButton_title"),
    REQUEST_TRANSPORT(2, "gp_action_request_transport"),
    REJECT_GUARANTEED_PRICE(3, "gp_action_reject"),
    ACCEPT_GUARANTEED_PRICE(4, "gp_action_accept"),
    ADD_TO_FULL_EVALUATION(5, "eva_app_pi_carOverview_continueButton_title"),
    REQUEST_PRICE_INDICATOR(6, "eva_app_pi_carOverview_submitButton_title"),
    GO_TO_EVALUATION_LIST(7, "eva_app_pi_carOverview_evaluationList_title")
    ;

    fun getLabel(): String {
        return this.label
    }

    fun getPriority(): Int {
        return this.priority
    }
}
