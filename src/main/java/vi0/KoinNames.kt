package vi0

/** Koin's definition parameters under the obfuscated name the sync definitions of app.di10 take them by. */
typealias a_2 = org.koin.core.parameter.ParametersHolder
