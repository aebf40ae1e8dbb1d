/*
 * Checks that EvaluationItemsFactory keeps its page list per params. A second call with the same
 * params returns the very same list object, so a selection made on it survives. The findings
 * page's lock follows the latest findingsLocked flag.
 */
package app.testdrive3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import testdrive.evaluation.TestDriveDordeTix

class EvaluationItemsFactoryTest {

    @Test
    fun cachedPagesKeepTheirSelectionAndTakeTheNewFindingsLock() {
        val factory = EvaluationItemsFactory()
        val params = TestDriveDordeTix(inspectionId = 7, userId = 42L)

        val first = factory.evaluationItems(params, findingsLocked = true)
        assertEquals(
            listOf("testDrive_page_mileage", "testDrive_page_testDrive", "testDrive_page_findings"),
            first.map { it.translationKey }
        )
        assertEquals(listOf(true, true, true), first.map { it.locked })
        first[0].select(first)

        val again = factory.evaluationItems(params, findingsLocked = false)
        // assertSame, not assertEquals: the factory returns the identical list.
        assertSame(first, again)
        assertTrue(again[0].selected)
        assertEquals(listOf(true, true, false), again.map { it.locked })
    }
}
