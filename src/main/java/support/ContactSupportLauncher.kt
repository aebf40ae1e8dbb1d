package support

/**
 * The launcher the settings screen opens when the user allows push notifications in its dialog:
 * the system's notification settings of this app (launcher.ContextLauncher, which the drawer uses).
 */
typealias ContactSupportLauncher = launcher.ContextLauncher
