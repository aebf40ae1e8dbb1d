package app.login2

import of0.f_2

class LoginConsumer<T>(
    private val consumer: (T) -> Unit
) : f_2<T> {
    /**
     * Forwards each emitted value to the lambda.
     */
    override fun accept(value: T) {
        return this.consumer(value)
    }
}
