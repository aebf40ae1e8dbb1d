package source

import app.domain.NetworkState
import app.subjects.NetworkStateSubject
import io.reactivex.subjects.BehaviorSubject

/*
 * The branches' network state that the branches' Koin module (app.di.branches) registers for its repository.
 */

typealias BranchesDataSource = NetworkStateSubject<NetworkState>

object CarSummaryRepository {
    fun create(): BranchesDataSource = BehaviorSubject.create()
}
