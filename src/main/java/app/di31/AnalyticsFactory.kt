/*
 * Dagger factory whose get builds a new FirebaseTracker each call, wrapping the FirebaseAnalytics
 * instance for the provided Context.
 */
package app.di31

import android.content.Context
import app.firebasetracking.FirebaseTracker
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Factory
import javax.inject.Provider

class AnalyticsFactory(
    val module: AnalyticsModule,
    val contextProvider: Provider<Context>
) : Factory<Any> {
    override fun get(): Any {
        return FirebaseTracker(FirebaseAnalytics.getInstance(contextProvider.get()))
    }
}
