package app.info

/**
 * The main screen's types under the package that part of its files import: the drawer data is mainstate.MainState
 * (what RootMainViewModel's use case produces), its user session.User; the others stand in app.domain.api.
 */
typealias MainScreenInfo = mainstate.MainState
typealias UserInfo = session.User
typealias AppInfo = app.domain.api.AppInfo
typealias AppInfoProvider = app.domain.api.AppInfoProvider
typealias MainScreenInfoRepository = app.domain.api.MainScreenInfoRepository
typealias ConnectionStateSource = app.domain.api.ConnectionStateSource
typealias InfoParams = app.domain.api.ConnectionStateParams
