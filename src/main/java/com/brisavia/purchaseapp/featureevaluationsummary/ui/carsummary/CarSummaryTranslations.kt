package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import lanvilia.TranslationsWrapper

/** The car summary's translations (its module registers them under this name): the app's translations. */
internal class CarSummaryTranslations(translations: TranslationsWrapper) : TranslationsWrapper by translations
