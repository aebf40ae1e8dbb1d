/*
 * A function object that maps any CredentialState to the same singleton value.
 */
package app.session.credentials

internal object InitialStateProvider : (CredentialState) -> CredentialState {
    override fun invoke(state: CredentialState) = CredentialState
}
