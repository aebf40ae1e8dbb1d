/*
 * Maps answer choices to stored integer codes; fromValue throws NoSuchElementException for an
 * unmatched code.
 */
package com.brisavia.purchaseapp.commonui.view

enum class AnswerOption(val value: Int) {
    DEFAULT(0),
    NA(1),
    NO(2),
    YES(3);

    companion object {
        fun fromValue(value: Int): AnswerOption = AnswerOption.values().first { it.value == value }
    }
}
