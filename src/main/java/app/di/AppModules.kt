/*
 * Koin module registering six types, each built by calling a definition with the current Scope and
 * lookup parameters.
 */
package app.di

import app.cardetails.data.CarDetailsWithArgsMapper
import app.cardetails.data.LicensePlateUseCase
import app.cardetails.data.SaveLocationUseCase
import app.cardetails.data.VinSubmitUseCase
import app.cardetails.data.VinValidator
import app.cardid.CardIdRepository
import org.koin.dsl.module

val appModule = module {
    // single shares one CardIdRepository; each factory below builds a new instance per lookup.
    single<CardIdRepository>{
        NetworkModule(this, it)
    }
    factory<CarDetailsWithArgsMapper>{
        StoreModule(this, it)
    }
    factory<LicensePlateUseCase>{
        EcodeRepository(this, it)
    }
    factory<SaveLocationUseCase>{
        ReaderModule(this, it)
    }
    // The cast is needed because this invoke returns Any?.
    factory<VinSubmitUseCase>{
        SettingsPresenterDefinition(this, it) as VinSubmitUseCase
    }
    factory<VinValidator>{
        EmptyStateDefinition(this, it)
    }

}
