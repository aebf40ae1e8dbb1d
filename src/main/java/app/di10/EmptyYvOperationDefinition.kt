package app.di10

import app.jalraria.domain.JalraRiaRepositoryImpl
import org.koin.dsl.module

val carInfoModule = module {
    // One shared instance, created on first request and then reused.
    single { JalraRiaRepositoryImpl() }
}
