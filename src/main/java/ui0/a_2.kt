package ui0

/** Koin's Module under the obfuscated name that app.di13's module holders give it. */
typealias a_2 = org.koin.core.module.Module
