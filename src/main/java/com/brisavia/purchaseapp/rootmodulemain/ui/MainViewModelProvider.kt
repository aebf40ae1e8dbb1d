package com.brisavia.purchaseapp.rootmodulemain.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val mainProvider: Module.() -> Unit = {
    viewModel {
        // Each qualifier must match the name its definition was registered under, or Koin fails at
        // resolution time.
        RootMainViewModel(
            viewModel = get(),
            stateMapper = get(named<MainStateMapper>()),
            mainUseCase = get(named("MainUseCase")),
            drataTorUseCase = get(named("DrataTorUseCase")),
            logoutUseCase = get(named("LogoutUseCase")),
            observeBranchUseCase = get(named("MainHeaderUseCase")),
            headerView = get(),
            evaluationUseCase = get(named("EvaluationUseCase")),
            getNotificationPermissionStatusUseCase = get(named("GetNotificationPromptStatusUseCase")),
            saveNotificationPromptStatusUseCase = get(named("SaveNotificationPermissionStatusUseCase")),
            updateTokenUseCase = get(),
            rootUpdateUserLanguageSettingUseCase = get(named("update_user_language_setting_use_case")),
            languageRepository = get(),
            mainStateMapper = get(named<DataStateMapper>()),
            getAndSaveBranchesUseCase = get(named("GetAndSaveBranchesUseCase")),
            appDispatchers = get(),
            analyticsDependencies = get()
        )
    }
}
