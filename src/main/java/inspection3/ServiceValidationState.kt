/*
 * Carries the service items under validation in a mutable ArrayList.
 */
package inspection3

data class ServiceValidationState(val items: ArrayList<ServiceItem>)
