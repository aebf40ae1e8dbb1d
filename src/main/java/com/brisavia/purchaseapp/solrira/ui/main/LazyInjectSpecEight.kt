/*
 * Resolves a NotificationHelper from the Koin scope of the given component callbacks when invoked,
 * with no qualifier and no injection parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.content.ComponentCallbacks
import app.notifications2.NotificationHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class LazyInjectSpecEight(private val callbacks: ComponentCallbacks) :
  Function0<NotificationHelper> {
  override fun invoke(): NotificationHelper = callbacks.getKoinScope().get(NotificationHelper::class, null, null)
}
