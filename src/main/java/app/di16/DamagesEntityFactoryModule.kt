/*
 * Shares one DamagesEntityFactory, built from two dependencies Koin resolves by type.
 */
package app.di16

import damages3.DamagesEntityFactory
import org.koin.dsl.module

val damagesEntityFactoryModule = module {

    single { DamagesEntityFactory(get(), get()) }

}
