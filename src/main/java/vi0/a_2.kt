package vi0

/** Koin's ParametersHolder under the obfuscated name that app.di4's factories give it. */
typealias a_2 = org.koin.core.parameter.ParametersHolder
