/*
 * Holder giving EditPiViewModel access to an EditPiTracker instance.
 */
package app.overview2

import analytics.EditPiTracker

internal class PiAnalyticsTracker(
    val editPiAnalytics: EditPiTracker,
)
