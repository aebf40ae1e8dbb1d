package app.di13

import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import modules.ModuleFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Koin's module(...) for a declaration that takes the module as its parameter (DiModules.appModule). */
fun ModuleFactory.module(declaration: (Module) -> Unit): Module = create { declaration(this) }

/** The module's created-at-start flag, under the name DiModules reads it by. */
val Module.isPrimary: Boolean
    get() = createdAtStart

/** Queues a single for creation when Koin starts (Koin's own step after indexing a single of a created-at-start module). */
fun Module.addInstanceFactory(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)
