/*
 * Suspending effect that runs the owner's skipUseCase with its evaluationParams.
 */
package app.form.state

class StartTrackingEffect(private val owner: GardeRaViewModel) {
    suspend operator fun invoke() {
        owner.skipUseCase.execute(owner.evaluationParams)
    }
}
