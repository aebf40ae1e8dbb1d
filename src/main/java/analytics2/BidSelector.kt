package analytics2

import app.analytics.config.EventConfig

/**
 * Marker type with no members of its own beyond EventConfig.
 */
interface BidSelector : EventConfig
