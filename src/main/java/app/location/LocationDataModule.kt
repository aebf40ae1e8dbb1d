package app.location

import app.di29.BranchRepositoryDefinition
import app.di29.InteractorDefinition
import app.di29.StoreDefinition
import app.di29.StoreProviderDefinition
import app.di29.RepositoryDefinition
import app.location2.LocationSettingsChecker
import app.location2.PlayServicesUtils
import app.location4.BranchParser
import app.location4.LocationByIdSource
import app.location5.LocationUpdater
import com.google.i18n.phonenumbers.PhoneNumberUtil
import location.LocationManagerHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The location editor's data layer, which LocationUpdateFragment's module takes: the stored branch, its update through
 * the gateway, the phone number parser and the device's location services.
 */
val locationDataModule = module {
    single<LocationByIdSource>(definition = BranchRepositoryDefinition.instance)
    single(definition = StoreDefinition)
    single(definition = StoreProviderDefinition)
    single<LocationUpdater>(definition = InteractorDefinition)
    single { PhoneNumberUtil.getInstance() }
    single<BranchParser>(definition = RepositoryDefinition)
    factory { LocationDependencies(get(), get()) }
    factory { LocationManagerHolder(get()) }
    single { PlayServicesUtils(androidContext()) }
    single { LocationSettingsChecker(androidContext(), get()) }
}
