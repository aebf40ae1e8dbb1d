package app.inspection12.databinding

/** The toggle question's holder imports its binding under this package; it is the hand-written ui.binding one. */
typealias ToggleQuestionBinding = ui.binding.ToggleQuestionBinding
