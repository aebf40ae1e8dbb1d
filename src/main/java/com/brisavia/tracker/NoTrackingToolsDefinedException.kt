/*
 * Thrown when neither the tracker nor the event supplies a tool.
 */
package com.brisavia.tracker

class NoTrackingToolsDefinedException : Exception(
        "Tracker has no default tools set, and event has no tools defined. You need to define at least one valid tool!"
)
