/*
 * Holds an EventSender, exposed as baseTracker, with no behaviour of its own.
 */
package vin.ui.handlers

import analytics2.EventSender

class VinTrackerWrapper(val baseTracker: EventSender)
