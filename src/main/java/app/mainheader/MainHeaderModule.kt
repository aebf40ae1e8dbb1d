/*
 * Exposes the Koin module built by applying MainHeaderModuleDefinition.
 */
package app.mainheader

import org.koin.dsl.module

internal object MainHeaderModule {
    val mainHeaderModule = module(moduleDeclaration = MainHeaderModuleDefinition)
}
