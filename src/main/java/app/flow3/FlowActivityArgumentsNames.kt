package app.flow3

import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

/** The flow screen's arguments under the names the service page gives them: its choices, the tab it opens on, its section (named as the page
 * passes them). */
fun FlowActivityArguments(initialTab: String, values: List<FlowModel>, analyticsDuration: AnalyticsDurationSection?) =
    FlowActivityArguments(list = values, startDestination = initialTab, analyticsSectionKey = analyticsDuration)
