package app.di16

import damages3.DamagesCommand
import org.koin.dsl.module

val damagesCommandModule = module {

    // Singleton, so all consumers share one command and any state it keeps.
    single { DamagesCommand(get(), get()) }

}
