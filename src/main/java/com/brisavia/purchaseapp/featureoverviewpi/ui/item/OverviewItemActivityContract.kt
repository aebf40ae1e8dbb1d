package com.brisavia.purchaseapp.featureoverviewpi.ui.item

/** The launcher of the overview item screen (OverviewItemActivityPi) under the name the PI overview imports. */
typealias OverviewItemActivityContract = overview.item.ui.OverviewItemLauncher
