/*
 * Exposes the Koin module whose declarations ReviewModuleInit applies when it is built.
 */
package di2

import org.koin.core.module.Module
import org.koin.dsl.module

object ReviewModule {
    val module: Module = module(moduleDeclaration = ReviewModuleInit)
}
