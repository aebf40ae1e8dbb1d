/*
 * Holds the edit tracker that the view model calls on edit clicks.
 */
package app.trade.ui

import analytics.EditPiTracker

class EditPiAnalyticsHolder(
    val editPiAnalytics: EditPiTracker
)
