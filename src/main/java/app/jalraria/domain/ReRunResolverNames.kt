package app.jalraria.domain

/** JalraRiaUtils.kt's re-run rules under the class name that app/di10's oilModule registers them by (`single { JalraRiaUtils() }`). */
typealias JalraRiaUtils = ReRunResolver
