package app.di2

import app.di.core.ModuleFactory

/**
 * The module is produced by handing AppModulesBlock to ModuleFactory.create.
 */
val AppModules = ModuleFactory.create(
    block = AppModulesBlock
)
