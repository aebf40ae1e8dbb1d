package style

/** The look of the app's text field (app.ui.components.TextField); the notes screen asks for the standard, outlined one. */
enum class FieldStyle {
    Standard
}
