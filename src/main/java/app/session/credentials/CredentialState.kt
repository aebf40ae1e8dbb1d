/*
 * A single marker object that flows through the credential-check observable chain.
 */
package app.session.credentials

object CredentialState
