/*
 * Shares one DamagesUseCase per Koin container, built from two type-resolved dependencies.
 */
package app.di16

import damages3.DamagesUseCase
import org.koin.dsl.module

val damagesUseCaseModule = module {

    single { DamagesUseCase(get(), get()) }

}
