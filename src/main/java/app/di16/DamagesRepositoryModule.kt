/*
 * Shares one DamagesRepositoryImpl, bound here under its concrete class and not an interface.
 */
package app.di16

import damages3.DamagesRepositoryImpl
import org.koin.dsl.module

val damagesRepositoryModule = module {

    single { DamagesRepositoryImpl(get(), get(), get(), get()) }

}
