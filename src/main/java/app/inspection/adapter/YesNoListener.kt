/*
 * Maps yes and no choices to true and false for the owner's click callback at a fixed position; an
 * NA choice reports nothing.
 */
package app.inspection.adapter

import dialog.SelectionListener

public class YesNoListener(
    private val owner: YesNoDelegate,
    private val position: Int
) : SelectionListener {

    public override fun onNoSelected(): Unit {
        owner.itemClickListener(position, false)
    }

    public override fun onNaSelected(): Unit {

    }

    public override fun onYesSelected(): Unit {
        owner.itemClickListener(position, true)
    }
}
