package featuremodules

import app.di.AdditionalInfoModuleHolder

/** The car-details additional-info page's data side (its use cases, repository and validator). */
val additionalInfoModule get() = AdditionalInfoModuleHolder.additionalInfoModule
