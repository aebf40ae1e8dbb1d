package app.inspection.ui

import org.koin.core.module.Module

/** A Koin module whose declaration takes the module as its parameter (the PI overview item screen's MODULE). */
fun createModule(declaration: (Module) -> Unit): Module = dsl.ModuleFactory.createModule(declaration)
