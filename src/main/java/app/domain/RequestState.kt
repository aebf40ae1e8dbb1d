package app.domain

/** The state of a request, as [DataState] carries it: [NetworkState] under the name its readers use. */
typealias RequestState = NetworkState
