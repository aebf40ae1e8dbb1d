package app.analytics.config

/**
 * The analytics settings' event configuration (AnalyticsSettings.eventConfig); analytics2.BidSelector is one.
 */
interface EventConfig
