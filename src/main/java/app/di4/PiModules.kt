/*
 * Exposes the PI module, created from PiModuleDefinition when PiModules is first initialized.
 */
package app.di4

import modules.ModuleFactory

object PiModules {

    @JvmField
    val piModule: ui0.a_2 = ModuleFactory.createModule(PiModuleDefinition)
}
