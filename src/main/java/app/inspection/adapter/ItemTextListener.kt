/*
 * Passes updated text to the Co2EmissionDelegate's text callback with its bound position.
 */
package app.inspection.adapter

import app.util3.StringCallback

public class ItemTextListener(private val owner: Co2EmissionDelegate,private val position: Int) : StringCallback {

    public override fun accept(text: String): Unit {
        owner.itemTextUpdatedListener(position, text)
    }
}
