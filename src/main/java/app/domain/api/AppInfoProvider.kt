package app.domain.api

import io.reactivex.rxjava3.core.Single

/** Gives the app's version (app.mainscreen.AppVersionProvider reads it from the package manager). */
interface AppInfoProvider {
    fun getAppInfo(): Single<AppInfo>
}
