package app.di20

import di.registry.DiScope
import app.inspection.ui.ModuleFactory

/**
 * The module exposes AppModule as built by ModuleFactory.
 */
val appModule: DiScope = ModuleFactory.create {
    AppModule
}
