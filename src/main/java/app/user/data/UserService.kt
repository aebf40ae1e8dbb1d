package app.user.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The user's session: its tokens, its logged-in state and its logout (openChannel clears the session).
 */
interface UserService {
    fun openChannel(tag: String): Completable

    fun scheduleRefresh(tokenPair: TokenPair, expires: Long, markLoggedIn: Boolean)

    fun clearCache()

    fun getPreferences(): Observable<Any>

    fun getSettingsAt(value: Int): Completable

    fun setSessionToken(newState: String)

    fun getRole(): UserRole

    fun getAnalytics(): BehaviorSubject<Boolean>

    fun getNetworkStatus(): Observable<Long>

    /** The logged-in user's id, as getNetworkStatus gives it. */
    fun currentUser(): Observable<Long> = getNetworkStatus()

    fun getCurrentTime(): Long

    fun getSessionId(): String

    fun getUserAgent(): String?
}
