/*
 * Holds the event sender, analytics dependencies and language repository as read-only properties
 * passed in together.
 */
package app.tracking2

import analytics2.AnalyticsDependencies
import analytics2.EventSender
import app.language.LanguageRepository

class ServiceBundle(
        val baseTracker: EventSender,
        val exceptionReporter: AnalyticsDependencies,
        val selectedLanguageProvider: LanguageRepository,
)
