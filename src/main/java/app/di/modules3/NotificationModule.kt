/*
 * Declares a Koin module that creates settings classes as lazy singletons: a data mapper, a
 * repository bound to ManageSettingsRepository, and three use cases that share that repository.
 * The use cases are bound under star-projected producer interfaces and are told apart only by
 * string qualifiers, so a consumer must request the same interface and the exact name.
 */
package app.di.modules3

import settings.ManageSettingsRepository
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendProducer
import org.koin.core.qualifier.named
import org.koin.dsl.module
import settings2.GetSettingsUseCase
import settings2.SettingsDataMapper
import settings2.SettingsRepositoryImpl

val notificationModule =
    module {
        single {
            SettingsDataMapper()
        }
        single<ManageSettingsRepository> {
            // This module declares no Apollo client, so another loaded module must provide one or
            // resolution fails here.
            SettingsRepositoryImpl(
                apolloClient = get(),
                manageSettingsDataMapper = get()
            )
        }
        single<SuspendProducer<*>>(named("manage_notification_get_settings_use_case")) {
            GetSettingsUseCase(
                repository = get()
            )
        }

        single<ParamSuspendProducer<*, *>>(named("manage_notification_update_settings_use_case")) {
            settings2.UpdateSettingsUseCase(
                repository = get()
            )
        }

        single<ParamSuspendProducer<*, *>>(named("update_user_language_setting_use_case")) {
            settings2.ApplyUpdateUseCase(
                repository = get()
            )
        }
    }
