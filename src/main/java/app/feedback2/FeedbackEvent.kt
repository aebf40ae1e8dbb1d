/*
 * Pairs each in-app feedback interaction with a fixed action id string.
 */
package app.feedback2

/**
 * Enum for In-App Feedback actions
 */
enum class FeedbackEvent(val actionId: String) {
    DialogDisplayed("feedback_uiDisplayed"),
    DialogDismissed("feedback_uiDismissed"),
    FeedbackConfirmed("feedback_confirmed"),
    FreeTextConfirmed("feedback_FreeTextConfirmed"),
    /**
     * Ask-me-later and swipe-down each have one id for the main feedback view and another for free
     * text.
     */
    AskMeLaterClicked("feedback_AskMeLaterFeedback"),
    AskMeLaterFreeText("feedback_AskMeLaterFreetext"),
    SuccessScreenDisplayed("feedback_SuccessScreen"),
    DialogSwipedDown("feedback_uiSwipedDownFeedback"),
    DialogSwipedDownFreeText("feedback_uiSwipedDownFreetext")
}
