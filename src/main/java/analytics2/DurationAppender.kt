/*
 * Holds the suspend producer that TrackEventTask calls for a section's duration.
 */
package analytics2

import app.analytics.AnalyticsDurationCounterParams
import app.usecase.ParamSuspendProducer

class DurationAppender(
    val useCase: ParamSuspendProducer<AnalyticsDurationCounterParams, Long>
)
