/*
 * Function object that applies one per-item mapper to every BranchEntity in a list, keeping order.
 */
package app.branch

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

class BranchListMapper<T>(private val mapper: (BranchEntity) -> T) :
    (List<BranchEntity>) -> List<T> {
    override fun invoke(list: List<BranchEntity>): List<T> {
        return list.map(mapper)
    }
}
