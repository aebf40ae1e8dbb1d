package app.domain.api

/** The main screen info takes no parameters: the params object RootMainViewModel passes, mainstate.MainStateParams. */
typealias MainScreenInfoParams = mainstate.MainStateParams
