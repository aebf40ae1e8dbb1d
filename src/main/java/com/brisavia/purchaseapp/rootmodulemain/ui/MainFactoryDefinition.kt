/*
 * Registers one shared MainFragmentFactory instance in the Koin module it extends.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import org.koin.core.module.Module

val mainFragmentFactoryProvider: Module.() -> Unit = {
    single { MainFragmentFactory() }
}
