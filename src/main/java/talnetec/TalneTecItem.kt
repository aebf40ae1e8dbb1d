/*
 * Sealed base for detail rows, whose TextItem pairs titleTK with a value.
 */
package talnetec

sealed class TalneTecItem {
    data class TextItem(val titleTK: String, val value: String) : TalneTecItem()
}
