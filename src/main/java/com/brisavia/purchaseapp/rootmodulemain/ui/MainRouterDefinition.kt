/*
 * Supplies a new LoggingRemoveHolder per request, with its argument resolved by Koin.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import lb.LoggingRemoveHolder
import org.koin.core.module.Module

val mainRouterProvider: Module.() -> Unit = {
    factory<LoggingRemoveHolder> { LoggingRemoveHolder(get()) }
}
