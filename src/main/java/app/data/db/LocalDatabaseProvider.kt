/*
 * Koin definition that builds a CompletionScoreCalculator on the database registered under the
 * "dbLocal" qualifier; resolution fails if nothing is registered under that name.
 */
package app.data.db

import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import completion.score.CompletionScoreCalculator
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val CompletionScoreCalculatorProvider: Definition<CompletionScoreCalculator> =
    { CompletionScoreCalculator(get<PurchaseLocalAppDatabase>(named("dbLocal"))) }
