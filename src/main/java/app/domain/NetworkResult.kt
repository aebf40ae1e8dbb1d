/*
 * Pairs a non-null payload with the NetworkState it came with.
 */
package app.domain

class NetworkResult<T : Any>(val data: T, val result: NetworkState) {
}
