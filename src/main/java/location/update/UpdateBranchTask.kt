/*
 * Rx Action that writes the branch from the update parameters into the local branch table after
 * the remote update completes.
 */
package location.update

import com.brisavia.purchaseapp.db.appointments.models.BranchUpdateEntity
import app.location5.UpdateLocationParams
import io.reactivex.functions.Action

class UpdateBranchTask(
  private val repository: UpdateLocationRepository,
  private val params: UpdateLocationParams
) : Action {
  override fun run() {
    repository.database.appDatabaseManager.appDatabase.branchDao().updateBranch(
      with(params.locationBranch) {
        // Fields are passed by position, so this order must match BranchUpdateEntity's
        // constructor.
        BranchUpdateEntity(id, name, country, street, zipCode, city, phone, email)
      }
    )
  }
}
