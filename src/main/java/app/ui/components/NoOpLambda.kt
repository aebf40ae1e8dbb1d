/*
 * A shared do-nothing text layout callback, used as renderLabel's default.
 */
package app.ui.components

import androidx.compose.ui.text.TextLayoutResult

object NoOpLambda : (TextLayoutResult) -> Unit {
    // 定义接口方法的实现
    override fun invoke(it: TextLayoutResult) {}
}
