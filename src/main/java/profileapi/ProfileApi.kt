package profileapi

/** The stored price type's reader under the package that app.di4's module imports it from. */
typealias ProfileApi = pricing.ProfileApi
