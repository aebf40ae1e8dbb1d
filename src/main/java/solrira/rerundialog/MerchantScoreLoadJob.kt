/*
 * Fetches seller info for the args' user and inspection and stores it in state; a null result
 * leaves state untouched.
 */
package solrira.rerundialog

import app.util3.EvaluationParams
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel

internal suspend fun RerunDialogViewModel.loadMerchantScore() {
    getSellerInfoUseCase.execute(EvaluationParams(args.userId, args.inspectionId))?.let { sellerInfo ->
            reducer {
                it.copy(sellerInfo = sellerInfo)
            }
        }
}
