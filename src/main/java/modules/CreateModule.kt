package modules

import org.koin.core.module.Module

/** A Koin module from a declaration that takes the module as its parameter (the car pictures grid fragment's module). */
fun createModule(declaration: (Module) -> Unit): Module = dsl.ModuleFactory.createModule(declaration)
