/*
 * Declares how Koin builds RootMainViewModel, resolving each constructor argument from the
 * container when the view model is created.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val mainProvider: Module.() -> Unit = {
    viewModel {
        // Each qualifier must match the name used at registration, for example
        // named<MainStateMapper>() with mainStateMapperProvider and named<DataStateMapper>() with
        // mainPresenterProvider. A missing or mismatched definition makes Koin throw when it
        // creates the view model.
        RootMainViewModel(
            stateReducer = get(),
            viewStateMapper = get(named<MainStateMapper>()),
            useCase = get(named("MainUseCase")),
            getDrataTorUseCase = get(named("DrataTorUseCase")),
            logoutUseCase = get(named("LogoutUseCase")),
            mainHeaderUseCase = get(named("MainHeaderUseCase")),
            mainHeaderRepository = get(),
            evaluationAvailabilityUseCase = get(named("EvaluationUseCase")),
            getNotificationPromptStatusUseCase = get(named("GetNotificationPromptStatusUseCase")),
            saveNotificationPermissionStatusUseCase = get(named("SaveNotificationPermissionStatusUseCase")),
            registerDeviceTokenUseCase = get(),
            updateUserLanguageUseCase = get(named("update_user_language_setting_use_case")),
            languageProvider = get(),
            evaluationStateMapper = get(named<DataStateMapper>()),
            getAndSaveBranchesUseCase = get(named("GetAndSaveBranchesUseCase")),
            appDispatchers = get(),
            exceptionReporter = get()
        )
    }
}
