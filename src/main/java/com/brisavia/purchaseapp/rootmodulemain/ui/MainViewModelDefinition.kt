/*
 * Registers MainViewModel as one shared instance, so its presenter field is shared too.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import org.koin.core.module.Module

val mainViewModelProvider: Module.() -> Unit = {
    single { MainViewModel() }
}
