/*
 * Wraps one EventSender, exposed as baseTracker, with no behaviour of its own.
 */
package app.evaluations.ui

import analytics2.EventSender

class EvaluationTrackingHolder(val baseTracker: EventSender)
