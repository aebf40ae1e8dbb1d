/*
 * Shares one DamagesCommand, built from the registered DamagesDataSource and Executor bindings.
 */
package app.di16

import damage.DamagesDataSource
import damages3.DamagesCommand
import java.util.concurrent.Executor
import org.koin.dsl.module

val damagesCommandModule = module {

    single { DamagesCommand(get<DamagesDataSource>(), get<Executor>()) }

}
