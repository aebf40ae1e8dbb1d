package app.form.state

/**
 * Класс событий экрана
 */
sealed interface FieldEvent
