/*
 * Enables the submit button only while the feedback field holds text; the passed string itself is
 * ignored.
 */
package app.carinfo.feedback

import app.util3.StringCallback
import databinding.FeedbackDialogBinding

class FeedbackTextWatcher(private val binding: FeedbackDialogBinding) : StringCallback {

    override fun accept(text: String) {
        binding.submitButton.isEnabled = binding.feedbackField.text.isNotEmpty()
    }
}
