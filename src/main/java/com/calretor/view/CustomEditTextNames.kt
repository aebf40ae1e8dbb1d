package com.calretor.view

import app.rx.RxUtils
import com.brisavia.inspectionapp.R

/** The input field's styleable (R.styleable.inputFieldAttrs) under the name that CustomEditText reads it by. */
internal val RxUtils.inputFieldAttrs: IntArray get() = R.styleable.inputFieldAttrs
