/*
 * Lists three response choices, and their declared order fixes their ordinals as SAD 0, NEUTRAL 1
 * and HAPPY 2.
 */
package com.brisavia.feedback.domain.model

enum class FeedbackOption {
    SAD,
    NEUTRAL,
    HAPPY
}
