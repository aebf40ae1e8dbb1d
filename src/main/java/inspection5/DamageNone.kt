/*
 * A memberless singleton whose only content is its own identity.
 */
package inspection5

object DamageNone
