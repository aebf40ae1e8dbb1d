/*
 * Writes an OverviewItemNavParams to a Parcel, rewinds it, reads it back through CREATOR and
 * checks equality. It does this once with every field set and once with the nullable host and
 * sender left null.
 */
package overview.navigation

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OverviewItemNavParamsTest {

    private fun roundTrip(params: OverviewItemNavParams): OverviewItemNavParams {
        val parcel = Parcel.obtain()
        try {
            params.writeToParcel(parcel, 0)
            // Without rewinding, createFromParcel would start reading at the end of the written
            // data.
            parcel.setDataPosition(0)
            return OverviewItemNavParams.CREATOR.createFromParcel(parcel)
        } finally {
            // finally recycles the parcel even when writing or reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun destinationsSurviveTheParcelWhetherSetOrMissing() {
        val full = OverviewItemNavParams(resultId = 7, hostDestination = 3, childDestination = 0, senderHash = "abc")
        assertEquals(full, roundTrip(full))
        // A missing host must not shift the child destination and sender into its place.
        val partial = OverviewItemNavParams(resultId = 144, hostDestination = null, childDestination = 12, senderHash = null)
        assertEquals(partial, roundTrip(partial))
    }
}
