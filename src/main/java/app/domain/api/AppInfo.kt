package app.domain.api

/** The app's version as the main screen shows it: one class, session.AppInfo, under the name the main screen's data side imports. */
typealias AppInfo = session.AppInfo
