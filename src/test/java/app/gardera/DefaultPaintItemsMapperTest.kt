/*
 * Expects five items in screen order HOOD, LEFT, BACK, RIGHT, ROOF, each valued from the entity's
 * matching panel.
 */
package app.gardera

import app.wheel.GardeRaEntity
import belnovik.GardeRaSide
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultPaintItemsMapperTest {

    @Test
    fun storedPanelsBecomeOneItemPerAreaInScreenOrder() {
        val items = DefaultPaintItemsMapper(GardeRaEntity(7, 42L, hood = true, roof = false))

        assertEquals(
            listOf(GardeRaSide.HOOD, GardeRaSide.LEFT, GardeRaSide.BACK, GardeRaSide.RIGHT, GardeRaSide.ROOF),
            items.map { it.area.name }
        )
        // hood = true and roof = false land first and last; the three sides stay null.
        assertEquals(listOf(true, null, null, null, false), items.map { it.value })
    }
}
