package flow.ui

/** The media picker's name for the event that DataReceivedObserver posts with the loaded step. */
typealias DataReceivedEvent = ON_DATA_RECEIVED
