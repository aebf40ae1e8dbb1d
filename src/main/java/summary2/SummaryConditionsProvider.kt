package summary2

import checkout.SummaryRepository
import lanvilia.TranslationsWrapper

/**
 * The summary's conditions provider that app.auction.di's NotesComposerDefinition builds (no module loads that definition
 * and no file reads a member): its constructor alone, over the summary repository and the translations.
 */
class SummaryConditionsProvider(summaryRepositoryInterface: SummaryRepository, translationsWrapper: TranslationsWrapper)
