package app.locations

/** The locations list's default-branch use cases under the names app.di29's definitions build them by. */
typealias UserDataLoader = app.profile.mapping.PreferencesUseCase
typealias UserDataUpdater = app.profile.mapping.SaveDefaultBranchIdUseCase
