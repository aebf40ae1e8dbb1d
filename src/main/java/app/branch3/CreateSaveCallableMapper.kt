package app.branch3

import entity.BranchRow

class CreateSaveCallableMapper(private val repository: UserRepository, private val branchId: Int) :
    (BranchRow) -> lf0.e_2 {
    /**
     * The save runs only when the returned completable runs, not when this mapper is invoked.
     */
    override fun invoke(userEntity: BranchRow): lf0.e_2 =
        tf0.c_2(
            SaveUserEntityCallable(
                repository,
                userEntity,
                branchId
            )
        )
}
