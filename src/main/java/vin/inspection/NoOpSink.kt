/*
 * Stateless singleton with no members; only its identity carries meaning.
 */
package vin.inspection

object NoOpSink
