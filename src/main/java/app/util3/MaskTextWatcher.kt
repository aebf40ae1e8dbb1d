package app.util3

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

/**
 * Watcher, форматирующий ввод по маске.
 */
class MaskTextWatcher(
    private val editText: TextInputEditText
) : TextWatcher {

    /**
     * Sixteen '#' slots take letters or digits; the spaces are inserted separators, giving at most
     * 19 characters.
     */
    private val mask = "### ##### ### ######"
    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // replace() below re-enters this method; the flag stops the recursive pass.
        if (isUpdating) {
            return
        }
        // Предотвращаем зацикливание при изменении текста
        isUpdating = true
        // Empty input needs no formatting; the flag must be reset before the early return.
        if (editable.isNullOrEmpty()) {
            isUpdating = false
            return
        }
        // Временное отключение InputFilter
        val filters = editable.filters
        // Filters are cleared so the formatted text, longer after separators are added, is not cut
        // by a length filter.
        editable.filters = emptyArray<InputFilter>()
        val formatted = buildString {
            if (editable.isEmpty()) {
                return@buildString
            }
            val unformattedText = editable.toMutableList()
            // Проходим по каждому элементу в маске
            for (maskChar in mask) {
                if (unformattedText.isEmpty()) {
                    break
                }
                // Snapshot of the head; the iterator loop may replace it with the first letter or
                // digit further on.
                var currentInputChar = unformattedText[0]
                if (maskChar == '#') {
                    // Non-alphanumeric characters before the next letter or digit are dropped,
                    // e.g. "12-3" fills slots as "123".
                    if (!currentInputChar.isLetterOrDigit()) {
                        // Если текущий символ не буква или цифра, то находим следующую букву/цифру и удаляем все символы до неё
                        val iterator = unformattedText.iterator()
                        while (iterator.hasNext()) {
                            currentInputChar = iterator.next()
                            if (currentInputChar.isLetterOrDigit()) {
                                break
                            }
                            iterator.remove()
                        }
                    }
                    // If only separators remained, the last scanned non-alphanumeric character is
                    // appended here.
                    append(currentInputChar)
                    if (unformattedText.isNotEmpty()) {
                        unformattedText.removeAt(0)
                    }
                } else {
                    // Добавляем символ-разделитель маски
                    append(maskChar)
                    // Если символ маски совпадает с введенным символом, удаляем его из списка
                    if (maskChar == currentInputChar && unformattedText.isNotEmpty()) {
                        // A typed separator that matches the mask is consumed so it is not counted
                        // twice.
                        unformattedText.removeAt(0)
                    }
                }
            }
        }
        // Заменяем текст в буфере
        val originalLength = editable.length
        // Replaces the whole buffer, which triggers afterTextChanged again while isUpdating is
        // true.
        editable.replace(0, originalLength, formatted, 0, formatted.length)
        // Возвращаем InputFilter
        editable.filters = filters
        // Если текст укоротился, устанавливаем курсор в правильное положение
        if (formatted.length < originalLength) {
            // Cursor moves only when formatting shortened the text; it steps past mask separators
            // and one slot more, capped at the text length.
            var cursorPos = editText.selectionStart
            if (editable.isNotEmpty()) {
                val textLength = editable.length
                // Пропускаем символы-разделители маски
                while (cursorPos < mask.length && mask[cursorPos] != '#') {
                    cursorPos++
                }
                // Сдвигаем курсор на одну позицию вперёд
                cursorPos++
                // Не позволяем курсору выходить за пределы текста
                cursorPos = minOf(cursorPos, textLength)
            }
            editText.setSelection(cursorPos)
        }
        isUpdating = false
    }
}
