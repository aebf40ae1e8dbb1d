/*
 * Tracks login state in a BehaviorSubject and keeps tokens, uuid and userId in UserStore. Logout
 * deletes branch and user rows, then runs SessionCleanupTask. Branch reads and writes start from
 * the stored userId and go through UserSettingsLoader.
 */
package app.purchase.session

import analytics2.AnalyticsDependencies
import app.user.data.TokenPair
import app.user.data.UserRole
import app.user.data.UserService
import app.user.data.UserStore
import evaluation2.EvaluationFilterStore
import app.data.db.EntityUpdater

class PurchaseUserSessionRepository(
    val isUserLoggedIn: io.reactivex.subjects.BehaviorSubject<Boolean>,
    val database: EntityUpdater,
    val userMetaDataRepository: UserStore,
    val filtersRepository: EvaluationFilterStore,
    val exceptionReporter: AnalyticsDependencies,
) : UserService {
    init {
        val userAgent = getUserAgent()
        // Starts true only when both an access token and a uuid are stored, so a token with a null
        // or empty uuid starts false.
        isUserLoggedIn.onNext(!userAgent.isNullOrEmpty() && !userMetaDataRepository.uuid.isNullOrEmpty())
    }

    override fun openChannel(tag: String): io.reactivex.Completable {
        // Clears cached branches and users, then resets the session state
        val branchesCleared = database.appDatabaseManager.db.branchDao().deleteAll()
        val usersCleared = database.appDatabaseManager.db.userDao().clear()
        if (usersCleared == null) {
            throw NullPointerException("next is null")
        }
        // The cleanup action runs only after both deletions complete; if either fails, the session
        // state is left as it was.
        return branchesCleared.andThen(usersCleared).doOnComplete(SessionCleanupTask(this, tag))
    }

    override fun scheduleRefresh(tokenPair: TokenPair, expires: Long, markLoggedIn: Boolean) {
        userMetaDataRepository.userId = expires
        userMetaDataRepository.accessToken = tokenPair.accessToken
        userMetaDataRepository.refreshToken = tokenPair.refreshToken
        // Tokens are stored before the login flag is emitted, so observers reacting to true can
        // already read them.
        if (markLoggedIn) {
            clearCache()
        }
    }

    override fun clearCache() {
        isUserLoggedIn.onNext(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getPreferences(): io.reactivex.Observable<Any> {
        // The stored userId goes to UserSettingsLoader, which gives the stored row or an empty
        // BranchRow for that id; EntityFieldSelector then reads its branchId as an Int.
        val user = getNetworkStatus()
            .flatMap(ResultMapper(0, UserSettingsLoader(this)) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
        // An error gives -1 for the value.
        return io.reactivex.internal.operators.observable.ObservableMap(user, ModelMapper(0, EntityFieldSelector)).onErrorReturnItem(-1) as io.reactivex.Observable<Any>
    }

    @Suppress("UNCHECKED_CAST")
    override fun getSettingsAt(value: Int): io.reactivex.Completable {
        val user = getNetworkStatus()
            .flatMap(ResultMapper(0, UserSettingsLoader(this)) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
        // Nothing is written until subscription. The row is then saved again with branchId set to
        // value, so getSettingsAt(5) stores the row with branchId 5.
        return user.flatMapCompletable(
            SourceMapper(0, SaveUserRequestFunction(this, value)) as io.reactivex.functions.Function<Any, io.reactivex.CompletableSource>,
        )
    }

    override fun setSessionToken(newState: String) {
        // The first non-empty state is adopted as the uuid, so the next check matches and no
        // logout happens on that call.
        if (userMetaDataRepository.uuid.isNullOrEmpty() && newState.isNotEmpty()) {
            userMetaDataRepository.uuid = newState
        }
        if (newState.isNotEmpty() && userMetaDataRepository.uuid != newState) {
            // Logs out synchronously when the stored state differs
            // Blocks until the cleanup chain finishes.
            openChannel("PurchaseUserSessionRepository").blockingAwait()
        }
    }

    override fun getRole(): UserRole {
        return userMetaDataRepository.clientType
    }

    override fun getAnalytics(): io.reactivex.subjects.BehaviorSubject<Boolean> {
        return isUserLoggedIn
    }

    override fun getNetworkStatus(): io.reactivex.Observable<Long> {
        return io.reactivex.Observable.just(userMetaDataRepository.userId)
    }

    override fun getCurrentTime(): Long {
        return userMetaDataRepository.userId
    }

    override fun getSessionId(): String {
        // A null refresh token yields an empty string, never null.
        return userMetaDataRepository.refreshToken ?: ""
    }

    override fun getUserAgent(): String? {
        return userMetaDataRepository.accessToken
    }
}
