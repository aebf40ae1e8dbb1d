package com.brisavia.purchaseapp.featurepreview.ui.pager

import analytics2.EventSender

/** The preview pager's tracking call, under its argument names: an event and its data. */
internal fun EventSender.track(eventName: String, data: HashMap<String, String>) = track(eventName, params = data)
