/*
 * Expects the factory to hand back the same list for an inspection it has seen, with its selection
 * kept, and a fresh unselected list for another inspection id.
 */
package app.evaluation

import app.dordetix.TiresAndBrakesDordeTix
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TiresAndBrakesItemFactoryTest {

    @Test
    fun eachInspectionKeepsItsOwnSelection() {
        val factory = TiresAndBrakesItemFactory()
        val first = factory.createItems(TiresAndBrakesDordeTix(1, 5L, null))
        first[0].select(first)

        // assertSame checks identity, not equality.
        assertSame(first, factory.createItems(TiresAndBrakesDordeTix(1, 5L, null)))
        assertTrue(first[0].selected)
        assertFalse(factory.createItems(TiresAndBrakesDordeTix(2, 5L, null))[0].selected)
    }
}
