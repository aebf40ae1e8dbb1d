package app.infra

/** The main screen's types under the package that app.di2 imports; they stand in app.domain.api. */
typealias AppInfoProvider = app.domain.api.AppInfoProvider
typealias MainScreenInfoRepository = app.domain.api.MainScreenInfoRepository
typealias ConnectionStateSource = app.domain.api.ConnectionStateSource
