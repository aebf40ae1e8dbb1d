/*
 * Maps a branch entity to its country string for the country lookup chain.
 */
package app.lorlabex

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

object BranchNameSelector : Function1<BranchEntity, String> {
    override fun invoke(p1: BranchEntity): String {
        return p1.country
    }
}
