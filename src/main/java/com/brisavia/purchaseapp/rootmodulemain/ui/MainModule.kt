package com.brisavia.purchaseapp.rootmodulemain.ui

import lb.LogSharer
import lb.LoggingRemoveHolder
import org.koin.dsl.module
import tracking.AnalyticsLogger

/**
 * The main screen's own definitions: its reducer and view model (from the definition lambdas
 * beside it), the toolbar helper, the log remover and sharer and the analytics logger.
 */
val mainModule = module {
    mainViewModelProvider()
    mainProvider()
    mainStateMapperProvider()
    mainPresenterProvider()
    factory { UiUtils() }
    factory { LoggingRemoveHolder() }
    factory { LogSharer() }
    factory { AnalyticsLogger(get()) }
}
