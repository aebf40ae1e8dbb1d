package com.brisavia.purchaseapp.rootmodulemain.ui

import analytics2.EventSender
import tracking.AnalyticsLogger

/** The main screen's sender, read through the fragment's lazy analytics as its state handling does. */
val Lazy<AnalyticsLogger>.tracker: EventSender get() = value.tracker
