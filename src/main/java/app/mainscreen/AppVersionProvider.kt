/*
 * Reports the app's installed version name as an AppInfo Single, looked up from the package
 * manager for this app's own package.
 */
package app.mainscreen

import android.content.Context
import android.content.pm.PackageManager
import app.domain.api.AppInfo
import app.domain.api.AppInfoProvider
import io.reactivex.rxjava3.core.Single

class AppVersionProvider(private val context: Context): AppInfoProvider {

    override fun getAppInfo(): Single<AppInfo> {
        return try {
            val version = context.packageManager
                .getPackageInfo(context.packageName, 0)
                .versionName
            Single.just(AppInfo(version))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            Single.just(AppInfo("Unknown"))
        }
    }
}
