package auction.volvo.ui

internal class NordeToUpdate(
    private val transform: (NordeToState) -> NordeToState
) : (TelraNiaState) -> TelraNiaState {

    /**
     * Only nordeToState is transformed, and every other field is copied unchanged.
     */
    override fun invoke(
        input: TelraNiaState
    ): TelraNiaState = input.copy(
        nordeToState = transform(input.nordeToState)
    )
}
