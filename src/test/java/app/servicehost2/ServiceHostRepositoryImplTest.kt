package app.servicehost2

import app.servicehost.ServiceHostNavParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Drives ServiceHostRepositoryImpl with a real MenuItemProvider. States for inspection 7 are
 * collected by a TestObserver while navigate selects sections, and each selection must mark its
 * item and offer the following one. A later getState for inspection 8 must show no selection.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceHostRepositoryImplTest {

    @Test
    fun completingASectionSelectsItAndOffersTheNextOneForThatInspectionOnly() {
        val repository = ServiceHostRepositoryImpl(MenuItemProvider())
        // test() subscribes before any navigate call, so every emitted state is kept.
        val states = repository.getState(ServiceHostNavParams(7, 1L, null)).test()

        repository.navigate(ServiceHostNavParams(7, 1L, "services_menuItem_service"))
        // last() is the state emitted by this navigate call.
        val afterService = states.values().last()
        assertTrue(afterService.items.first { it.translationKey == "services_menuItem_service" }.selected)
        // Accident follows service in the provider's order.
        assertEquals("services_menuItem_accident", afterService.nextDestination?.translationKey)

        repository.navigate(ServiceHostNavParams(7, 1L, "services_menuItem_otherNotes"))
        // After otherNotes no further section is offered.
        assertNull(states.values().last().nextDestination)

        // Inspection 8 shares the repository but none of inspection 7's selection.
        val other = repository.getState(ServiceHostNavParams(8, 1L, null)).blockingFirst()
        assertTrue(other.items.none { it.selected })
    }
}
