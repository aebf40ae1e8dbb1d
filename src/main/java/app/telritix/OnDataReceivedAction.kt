package app.telritix

/** The name TelriTixFragment renders the received list model's state by. */
typealias OnDataReceivedAction = ON_DATA_RECEIVED
