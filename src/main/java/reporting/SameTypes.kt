package reporting

/** The analytics settings' event reporter type, which app.analytics5's EventReporter implements. */
typealias EventValue = app.analytics.values.EventValue
