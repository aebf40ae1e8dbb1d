/*
 * Holds an InspectionOverviewAnalytics instance as a public property, with no methods.
 */
package overview2

import analytics.InspectionOverviewAnalytics

class OverviewTracker(val analytics: InspectionOverviewAnalytics)
