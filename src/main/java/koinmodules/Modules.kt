package koinmodules

import org.koin.core.module.Module
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module

/** A Koin module of the definitions that [declaration] makes. */
fun createModule(declaration: ModuleDeclaration): Module = module(moduleDeclaration = declaration)
