package app.branch

import app.branch4.UserBranchesQuery
import app.data.db.DatabaseSyncManager
import app.rx.toFlowableIo
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import k8.b_2
import lf0.l_2
import qf0.a_2
import xf0.b0_2
import xf0.j_2
import xf0.v_2

class LocationsProvider(
    private val apolloClient: b_2,
    private val appDatabaseManager: DatabaseSyncManager,
    private val branchDbMapper: BranchEntityMapper
) {

    // Stores the fetched branches locally, then emits the stored branches mapped with branchMap
    fun <T> fetchLocations(branchMap: (BranchEntity) -> T): l_2<List<T>> {
        return j_2(
            v_2(apolloClient.g(UserBranchesQuery()).toFlowableIo()),
            { response ->
                if (!response.a()) {
                    response.c?.userBranches?.let {
                        appDatabaseManager.localDatabase.branchDao()
                            .insertBranches(
                                *(it.map { branch -> branchDbMapper.toBranchEntity(branch) }
                                    .toTypedArray())
                            )
                    }
                }
            },
            a_2.d,
            a_2.c
        ).i {
            // The list is always read from the database, so cached branches are still emitted when
            // the network response is skipped.
            b0_2(
                appDatabaseManager.localDatabase.branchDao().observeAllBranches(),
                BranchListMapper(branchMap)
            )
        }
    }
}
