/*
 * Plain holder for the email row; the adapter casts its view.
 */
package app.feature.phone

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmailViewHolder(view: View) : RecyclerView.ViewHolder(view)
