/*
 * Keyed replacement of overview sections plus a read of all stored sections.
 */
package inspection.items

import overview2.OverviewSection

interface ListStore {
    fun replace(id: Int, record: OverviewSection?): OverviewSection?
    fun getAll(): List<OverviewSection>
}
