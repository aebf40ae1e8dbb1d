/*
 * Builds a Koin module that registers the car-status other-info mapper, repository and use cases
 * as singletons. Each one is created by a definition object in this package.
 */
package app.di.carstatus

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.otherinfo2.OtherInfoUiMapper
import otherinfo.OtherInfoRepository

val carStatusModule = module {

    single<OtherInfoUiMapper>(definition = StateHolderDefinition)

    single<OtherInfoRepository>(definition = CarStatusDefinition)

    // Two use cases are bound as ObservableUseCase<*, *> and two as ExecutorTask<*>, so a lookup
    // needs the qualifier name to pick one.
    single<ObservableUseCase<*, *>>(
        named("NAME_GET_CAR_STATUS_OTHER_INFO_USECASE"),
        definition = ExecutorWorkerDefinition
    )

    single<ExecutorTask<*>>(named("NAME_SAVE_CAR_STATUS_OTHER_INFO_USECASE"), definition = ExecutorGatewayDefinition)

    single<ExecutorTask<*>>(named("NAME_CONFIRM_DATA_CAR_STATUS_OTHER_INFO_USECASE"), definition = ExecutorBackgroundDefinition)

    single<ObservableUseCase<*, *>>(named("NAME_VALIDATE_DATA_CAR_STATUS_OTHER_INFO_USECASE"), definition = ValidatorExecutorDefinition)
}
