/*
 * Dagger factory whose get has the provided Retrofit instance create a TrackingApi implementation
 * on each call.
 */
package app.di31

import tracking3.TrackingApi
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class TrackerServiceFactory(
    val module: NetworkModule,
    val retrofitProvider: Provider<Retrofit>
) : Factory<Any> {
    override fun get(): Any {
        return retrofitProvider.get().create(TrackingApi::class.java)
    }
}
