package inspection3

/**
 * Holds the service items for display, in list order.
 */
data class ServiceServiceDataState(val list: List<ServiceItem>)
