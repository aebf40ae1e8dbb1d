/*
 * Value-equal holder for the TalneTecItem list emitted by TalneTecSource.load.
 */
package brivara

data class TalneTecDataState(
    val list: List<TalneTecItem>
)
