package app.testdrive2

class ConsumerAdapter(
    val function: (Throwable) -> Unit,
) : of0.f_2<Throwable> {
    override fun accept(error: Throwable) {
        // Forwards every error unchanged.
        function(error)
    }
}
