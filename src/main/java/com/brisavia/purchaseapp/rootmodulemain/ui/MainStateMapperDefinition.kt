package com.brisavia.purchaseapp.rootmodulemain.ui

import app.base.StateMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val mainStateMapperProvider: Module.() -> Unit = {
    // Looked up as a StateMapper qualified by its own class
    factory<StateMapper<*, *>>(named<MainStateMapper>()) { MainStateMapper() }
}
