package timer

/**
 * What the timer screen shows: translation keys for the title and buttons, the elapsed time and the pictures.
 */
data class TimerUiState(
  val title: String,
  val buttonText: String,
  val time: String,
  val beforeImagePath: String?,
  val afterImagePath: String?,
  val secondaryButtonText: String
)
