/*
 * Wraps a single required translation key string in an immutable value.
 */
package flow

data class GetFlowModelParams(val translationKey: String)
