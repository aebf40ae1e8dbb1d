/*
 * Snapshot of the service items that ServiceParamsMapper emits as state.
 */
package inspection3

data class ServiceDataState(val list: List<ServiceItem>)
