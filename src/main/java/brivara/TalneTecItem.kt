package brivara

/**
 * Sealed, so a when over TalneTecItem needs only a TalneTecTextItem branch.
 */
sealed class TalneTecItem {

    data class TalneTecTextItem(
        val titleTK: String,
        val value: String,
    ) : TalneTecItem()
}
