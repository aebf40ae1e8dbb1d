/*
 * Holds the inspection id that selects which walking customer data to load.
 */
package evtenix

data class LoadWalkingCustomerParams(val inspectionId: Int)
