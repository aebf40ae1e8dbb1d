package app.params

/** The user-data use cases' parameter under the names their callers import. */
typealias UserParams = params.UserParams

typealias UserDataParams = params.UserParams
