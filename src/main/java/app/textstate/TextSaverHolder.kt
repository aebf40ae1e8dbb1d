/*
 * Lazily builds one shared saver for PriceValue that stores only its price text under the key TEXT
 * and rebuilds a PriceValue from that key on restore; the cast fails if that entry is missing or
 * not a String.
 */
package app.textstate

import app.price.PriceValue
import app.saver.SaveableAdapter
import app.saver.SaverAdapter
import app.saverfactory.SaverFactory

object TextSaverHolder {
    val saver by lazy {
        SaverFactory.create(
            saveableAdapter = SaveableAdapter<PriceValue, String>(restore = {
                PriceValue(
                    it["TEXT"] as String
                )
            }),
            saverAdapter = SaverAdapter(save = { _, priceValue ->
                mapOf(
                    "TEXT" to priceValue.priceInfo.text,
                )
            }),
        )
    }
}
