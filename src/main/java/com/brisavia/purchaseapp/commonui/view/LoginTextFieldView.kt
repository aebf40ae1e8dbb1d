package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.util3.StringCallback
import com.brisavia.inspectionapp.R
import dialog.LoginFieldFocusListener

/**
 * A text field of the login form: an edit text inside a frame whose background shows focus. The input type comes from android:inputType (a password field masks its text).
 */
class LoginTextFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val frame = FrameLayout(context)
    private val editText = EditText(context)
    private var errorTranslationKey: String? = null
    private var listener: StringCallback? = null

    init {
        editText.inputType = attrs?.getAttributeIntValue(ANDROID, "inputType", InputType.TYPE_CLASS_TEXT)
            ?: InputType.TYPE_CLASS_TEXT
        editText.setSingleLine(true)
        editText.background = null
        editText.onFocusChangeListener = LoginFieldFocusListener(this)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.accept(s.toString())
            }
        })
        frame.setBackgroundResource(R.drawable.frame_text_default)
        frame.addView(editText)
        addView(frame)
    }

    var imeOptions: Int
        get() = editText.imeOptions
        set(value) {
            editText.imeOptions = value
        }

    val text: String
        get() = editText.text.toString()

    fun setText(value: String?) {
        editText.setText(value)
    }

    /** Called with the text after each change; null stops the calls. */
    fun setListener(listener: StringCallback?) {
        this.listener = listener
    }

    fun setErrorTranslationKey(value: String?) {
        errorTranslationKey = value
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?) {
        editText.setOnEditorActionListener(listener)
    }

    /** Marks the field with its error text (the error translation key). */
    fun applyErrorState() {
        editText.error = errorTranslationKey
    }

    fun unmarkError() {
        editText.error = null
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
