/*
 * Declares an empty class that AnalyticsFactory takes as a constructor argument.
 */
package app.di31

class AnalyticsModule
