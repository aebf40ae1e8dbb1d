package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import android.content.Context

import androidx.recyclerview.widget.q_2

class FindingsLayoutManager(context: Context) : q_2(context) {

		/**
		 * Always returns -1, whatever the superclass would return.
		 */
		override fun k(): Int = -1

		/**
		 * Triples the superclass result; for example, 10 becomes 30.
		 */
		override fun j(stringId: Int): Int = super.j(stringId) * 3
}
