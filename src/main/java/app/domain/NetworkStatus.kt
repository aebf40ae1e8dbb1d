package app.domain

/** NetworkState under the name that inspection6's VIN repository gives a finished request. */
object NetworkStatus {
    val Success: NetworkState get() = NetworkState.SUCCESS
}
