package com.brisavia.purchaseapp.rootmodulemain.ui

import lb.LogSharer
import org.koin.dsl.module

/**
 * The main screen's own definitions: its reducer and view model (from the definition lambdas
 * beside it), the toolbar helper (MainFragmentFactory), the log remover and sharer and the analytics logger.
 */
val mainModule = module {
    mainViewModelProvider()
    mainProvider()
    mainStateMapperProvider()
    mainPresenterProvider()
    mainFragmentFactoryProvider()
    mainRouterProvider()
    factory { LogSharer() }
    mainTrackerProvider()
}
