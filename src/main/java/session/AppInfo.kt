package session

/** The app's version as the drawer shows it. */
data class AppInfo(val appVersion: String)
