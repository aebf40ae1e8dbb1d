package app.appointments.repository

import inspection.items.ListStore
import overview2.OverviewSection

class StatusNavigator : ListStore {
    /**
     * The enum's declaration order decides which section counts as the next one.
     */
    private val statuses = OverviewSection.entries.toList()

    override fun getAll(): List<OverviewSection> {
        return statuses
    }

    // Returns the section following the given one; only id 146 has such an order.
    override fun replace(id: Int, current: OverviewSection?): OverviewSection? {
        if (id != 146) return null

        val index = statuses.indexOf(current)
        if (index == -1) return null
        // The last section has no successor, so this returns null.
        return statuses.getOrNull(index + 1)
    }
}
