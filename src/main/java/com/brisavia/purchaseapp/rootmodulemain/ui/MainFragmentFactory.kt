package com.brisavia.purchaseapp.rootmodulemain.ui

/** The main screen's toolbar helper under the name that its definition, `mainFragmentFactoryProvider`, builds it by. */
typealias MainFragmentFactory = UiUtilsKt
