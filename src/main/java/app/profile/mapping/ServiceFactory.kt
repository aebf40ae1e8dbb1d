package app.profile.mapping

import app.domain.ListMapper

/** Keeps an e-mail address only when it is valid, otherwise maps it to an empty string. */
class ServiceFactory(
    val validator: ServiceConfig
) : ListMapper<String?, String>() {
    override fun map(email: String?): String {
        // The null check comes first, so the validator never receives null.
        return if (email != null && validator.isValid(email)) email else ""
    }
}
