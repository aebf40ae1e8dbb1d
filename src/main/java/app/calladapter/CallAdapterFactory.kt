package app.calladapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** The tracking service's call adapter (`app.di31.RetrofitFactory`): its calls as RxJava 2 types, as `tracking3.TrackingApi` declares them. */
class CallAdapterFactory : CallAdapter.Factory() {
    private val rx = RxJava2CallAdapterFactory.create()
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        rx.get(returnType, annotations, retrofit)
}
