package app.location

import app.di29.BranchRepositoryDefinition
import app.di29.InteractorDefinition
import app.di29.StoreDefinition
import app.di29.StoreProviderDefinition
import app.di29.RepositoryDefinition
import app.location4.BranchParser
import app.location4.LocationByIdSource
import app.location5.LocationUpdater
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.koin.dsl.module

/**
 * The location editor's data layer, which LocationUpdateFragment's module takes: the stored branch, its update through
 * the gateway, the phone number parser, the form's rows mapper and branch builder (AddressParser) and the device's
 * location services (the legacy location manager, the Play services check and the settings checker).
 */
val locationDataModule = module {
    single<LocationByIdSource>(definition = BranchRepositoryDefinition.instance)
    single(definition = StoreDefinition)
    single(definition = StoreProviderDefinition)
    single<LocationUpdater>(definition = InteractorDefinition)
    single { PhoneNumberUtil.getInstance() }
    single<BranchParser>(definition = RepositoryDefinition)
    factory(definition = LocationUseCaseDefinition)
    factory(definition = SharedStateDefinition)
    includes(locationManagerModule, checkLocationManagerModule, locationSettingsModule)
}
