/*
 * Wraps an EditPiTracker, exposed read-only as editPiAnalytics, and adds no behaviour.
 */
package evaluation.overview

import analytics.EditPiTracker

class EditPiAnalyticsTracker(val editPiAnalytics: EditPiTracker)
