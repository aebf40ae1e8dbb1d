/*
 * Defines internal string keys for translatable feedback texts: the free-text field's title and
 * placeholder, the submit and ask-later titles, and the thank-you, happy and unhappy dialog texts.
 */
package com.brisavia.feedback.domain.translation

internal const val TRANSLATION_FREE_TEXT_TITLE = "feedback_free_text_title"
internal const val TRANSLATION_FREE_TEXT_PLACEHOLDER = "feedback_free_text_placeholder"
internal const val TRANSLATION_SUBMIT = "feedback_submit_title"
internal const val TRANSLATION_ASK_ME_LATER = "feedback_ask_later_title"
internal const val TRANSLATION_GRATITUDE_TITLE = "feedback_dialog_thankyou_title"
internal const val TRANSLATION_GRATITUDE_SUBTITLE = "feedback_dialog_happy_subtitle"
internal const val TRANSLATION_UNHAPPY_SUBTITLE = "feedback_dialog_unhappy_subtitle"
