package com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings

import analytics2.EventSender
import tracking.wrappers.TrackerWrapperOne

// The members the notification settings page calls, under the names it calls them.

internal val TrackerWrapperOne.tracker: EventSender get() = baseTracker

internal fun EventSender.track(name: String, parameters: HashMap<String, String>) = track(name, parameters)
