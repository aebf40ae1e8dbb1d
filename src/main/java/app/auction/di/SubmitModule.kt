/*
 * Wraps SubmitModuleDefinition's declarations into the Koin Module submitModule.
 */
package app.auction.di

import org.koin.core.module.Module
import org.koin.dsl.module

internal val submitModule: Module =
    module(
        moduleDeclaration = SubmitModuleDefinition,
    )
