package app.di

import app.usecase.SuspendFunction2
import app.usecase.UseCase
import app.walkin.CustomerValidation
import app.walkin.CustomerValidationAction
import evtenix.WalkingCustomerRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The walk-in customer's data (the EvteNixModule that CustomerInfoFragment installs, which stands nowhere), written from
 * the names its callers ask for: the repository over the local appointments and the gateway's walk-in mutations, and
 * the load, update, save, validation and creation use cases of app.walkin under their qualifiers.
 */
object EvteNixModule {
    val evteNixModule: Module = module {
        single<WalkingCustomerRepository> { EvteNixRepositoryDefinition(this, it) }
        factory<SuspendFunction2<*, *>>(named("NAME_LOAD_WALKIN_CUSTOMER_USE_CASE")) { EvteNixLookupDefinition(this, it) }
        factory<SuspendFunction2<*, *>>(named("NAME_UPDATE_WALKIN_CUSTOMER_USE_CASE")) { AppointmentIdLookupDefinition(this, it) }
        factory<UseCase<*>>(named("NAME_SAVE_WALKIN_CUSTOMER_USE_CASE")) { ClientDefinition(this, it) }
        factory<SuspendFunction2<*, *>>(named("NAME_CREATE_WALKIN_CUSTOMER_USE_CASE")) { WalkinAppointmentIdDefinition(this, it) }
        factory<SuspendFunction2<*, *>>(named("NAME_VALIDATE_WALKIN_CUSTOMER_USE_CASE")) { CustomerValidationAction(get(), get(), CustomerValidation(get())) }
    }
}
