package com.brisavia.purchaseapp.commonui.view

import android.view.View

/** The row's click listener under the setter name its delegate calls (conditions2.FlowItemDelegate). */
fun FlowManagerSelectionItemView.setOnItemClickListener(listener: View.OnClickListener?) {
    onItemClickListener = listener
}
