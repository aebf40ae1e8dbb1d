/*
 * Holds the tracking context that the analytics logger logs events through.
 */
package app.renvefen

import analytics.InspectionTrackingContext

class GalvaLioAnalytics(val tracker: InspectionTrackingContext)
