/*
 * Pairs sync params with a stock number; equality compares both values.
 */
package app.sync4

internal data class SyncParamsStockHolder(val params: SyncParams, val stockNumber: String)
