/*
 * Adds no members to EventConfig; the module binds it to a bare object.
 */
package analytics2

import analyticsevents.EventConfig

interface BidSelector : EventConfig
