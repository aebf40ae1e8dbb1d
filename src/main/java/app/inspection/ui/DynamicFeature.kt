package app.inspection.ui

import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/** A screen's Koin module (the car-quality host's), declared as Koin's module DSL declares one. */
fun dynamicFeature(moduleDeclaration: ModuleDeclaration): Module = module(moduleDeclaration = moduleDeclaration)
