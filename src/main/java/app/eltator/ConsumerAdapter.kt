package app.eltator

import io.reactivex.functions.Consumer

/**
 * Adapts a EltaTorSubmitAction to the Consumer<String> interface, passing each value through
 * unchanged.
 */
internal class ConsumerAdapter (private val callback: EltaTorSubmitAction): Consumer<String> {
    override fun accept(o: String) {
        this.callback.invoke(o)
    }
}
