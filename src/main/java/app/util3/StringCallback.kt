/*
 * Single-method callback that receives a string and, as a fun interface, can be passed as a Kotlin
 * lambda.
 */
package app.util3

fun interface StringCallback {

    fun accept(value: String)
}
