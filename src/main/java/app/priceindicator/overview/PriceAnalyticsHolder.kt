/*
 * Wraps the edit-price-indicator tracker that the action tracker calls.
 */
package app.priceindicator.overview

import analytics.EditPiTracker

internal class PriceAnalyticsHolder(val editPiAnalytics: EditPiTracker)
