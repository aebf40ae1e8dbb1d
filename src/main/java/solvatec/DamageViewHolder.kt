/*
 * A bare RecyclerView holder for DamageAdapter's item views.
 */
package solvatec

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DamageViewHolder(view: View) : RecyclerView.ViewHolder(view)
