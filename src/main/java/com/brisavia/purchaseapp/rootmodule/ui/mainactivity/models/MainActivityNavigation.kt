package com.brisavia.purchaseapp.rootmodule.ui.mainactivity.models

/**
 * A navigation command of the main activity: the destination it shows and the action that leads
 * there.
 */
interface MainActivityNavigation {
    val destinationId: Int
    val navGraphResId: Int
}
