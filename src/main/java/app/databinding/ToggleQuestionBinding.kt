package app.databinding

/** The toggle question's delegate imports its binding under this package; it is the hand-written ui.binding one. */
typealias ToggleQuestionBinding = ui.binding.ToggleQuestionBinding
