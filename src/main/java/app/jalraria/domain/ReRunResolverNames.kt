package app.jalraria.domain

/** JalraRiaUtils.kt's re-run rules under the class name that app/di10's oilModule registers them by (`single { JalraRiaUtils() }`). */
typealias JalraRiaUtils = ReRunResolver

/** The same rules under the name that app/di13's ReportUseCaseFactory (the expired offer's loader) resolves them by. */
typealias JalraRiaUtilsKt = ReRunResolver
