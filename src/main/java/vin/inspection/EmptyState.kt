/*
 * Stateless singleton value; only its identity carries meaning.
 */
package vin.inspection

object EmptyState
