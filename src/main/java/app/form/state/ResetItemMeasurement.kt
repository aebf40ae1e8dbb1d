package app.form.state

class ResetItemMeasurement(
    private val screen: GardeRaViewModel,
    private val index: Int
) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        // The skip button is shown only while no field has been filled in or marked as not measured
        val showSkipButton = screen.items.all { it.text.value.isEmpty() && !it.notMeasured.value }
        // The skip flag is read from the view model's items, not from the incoming state, so the
        // two lists may differ.
        val updatedItems = state.data.toMutableList().apply {
            // Only the item at index loses its error; index must be in range or this throws.
            this[index] = this[index].copyWithShowError(false)
        }.toList()
        return state.copy(data = updatedItems, showSkipButton = showSkipButton)
    }
}
