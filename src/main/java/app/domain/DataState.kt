package app.domain

/** Data with the state of the request that produced it: the data layer's [NetworkResult] under the name its readers use. */
typealias DataState<T> = NetworkResult<T>
