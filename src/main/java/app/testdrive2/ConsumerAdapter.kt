/*
 * Lets a Kotlin error function serve as an RxJava Consumer.
 */
package app.testdrive2

class ConsumerAdapter(
    val function: (Throwable) -> Unit,
) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
        function(error)
    }
}
