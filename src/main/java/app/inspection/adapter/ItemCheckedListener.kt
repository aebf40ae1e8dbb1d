/*
 * Reports checkbox state changes to the owning Co2EmissionDelegate, tagged with the list position
 * fixed at bind time.
 */
package app.inspection.adapter

import android.widget.CompoundButton

public class ItemCheckedListener(
    private val owner: Co2EmissionDelegate,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    public override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean): Unit {
        owner.itemStateUpdatedListener(position, isChecked)
    }
}
