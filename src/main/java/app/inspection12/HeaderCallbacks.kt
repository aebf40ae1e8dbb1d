/*
 * Passes yes and no choices from the header view to TestDriveCallbacks, doing nothing when
 * callbacks is null.
 */
package app.inspection12

import dialog.SelectionListener
import testdrive.questionnaire.TestDriveCallbacks

internal class HeaderCallbacks(
    private val callbacks: TestDriveCallbacks?,
) : SelectionListener {
    /**
     * NA choices are ignored.
     */
    override fun onNaSelected() {
    }

    override fun onNoSelected() {
        callbacks?.onNoSelected()
    }

    override fun onYesSelected() {
        callbacks?.onYesSelected()
    }
}
