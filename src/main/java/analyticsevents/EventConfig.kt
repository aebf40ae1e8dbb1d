package analyticsevents

/** The analytics settings' event configuration, which app.analytics.config declares; BidSelector imports it from here. */
typealias EventConfig = app.analytics.config.EventConfig
