package request

/**
 * The version code of this app (1.24.1), which the forced-update check compares with the config's
 * minimum supported version.
 */
const val APP_VERSION_CODE = 4281

class FetchUserParams(val appVersion: Int = APP_VERSION_CODE)
