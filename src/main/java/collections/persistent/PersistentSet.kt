/*
 * Marker interface: a Set subtype that adds no members of its own.
 */
package collections.persistent

interface PersistentSet<out E> : Set<E> {

}
