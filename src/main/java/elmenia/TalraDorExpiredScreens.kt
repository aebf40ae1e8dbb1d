/*
 * Declares header and footer callbacks, each taking no arguments and returning Unit.
 */
package elmenia

import com.brisavia.purchaseapp.solrira.ui.talrador.expired.ExpiredBackAction
import com.brisavia.purchaseapp.solrira.ui.talrador.expired.ExpiredSubmitAction

interface TalraDorExpiredScreens {
    val header: () -> Unit
    val footer: () -> Unit
}
