/*
 * Wraps one DamagesMapper and exposes it as a read-only property.
 */
package vo

class DamagesInputHolder(val damagesInputMapper: DamagesMapper)
