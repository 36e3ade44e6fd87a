/*
 * Wraps the custom edit text in an inflated layout with an underline view and configures both from
 * styled attributes. The init block reads the attributes and then maps the integer inputType
 * attribute to a keyboard type, password masking, a read-only clickable mode or multi-line mode.
 * The imeOptions, textSize and autofill attributes are applied the same way. In multi-line mode
 * without a positive maxLines, the line limit is computed from the view's height after layout,
 * again on every size change. isEditable swaps the input type to TYPE_NULL and remembers the
 * previous one so it can be restored.
 */
package mba.meet.meetmba.core.presentation.view.textinput

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputLayout

import mba.meet.meetmba.core.R
import mba.meet.meetmba.core.databinding.ViewTextInputBinding
import mba.meet.meetmba.core.extension.showKeyboard

class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * The binding inflates into this FrameLayout. Fresh ids give each instance of the view its own
     * ids when several sit in one layout.
     */
    private val binding = ViewTextInputBinding.inflate(LayoutInflater.from(context), this).apply {
        inputEditText.id = View.generateViewId()
        inputLayout.id = View.generateViewId()
    }
    val editLayout: TextInputLayout
        get() = binding.inputLayout
    val editText: TextInputEditText
        get() = binding.inputEditText

    private var isMultiLine: Boolean = false
    private var maxLines: Int = 0
    /**
     * Padding as inflated from the layout, captured in init before any styling changes it.
     */
    val defaultTopPadding: Int

    var isEditable = true
        set(value) {
            if (field == value) return
            // Read before the input type changes and re-applied afterwards with setSingleLine, so
            // toggling editability keeps the current single-line or multi-line setting.
            val singleLine = editText.maxLines == 1

            if (value) {
                editText.inputType = effectiveInputType
            } else {
                // Stored so a later switch back to editable can restore this input type instead of
                // TYPE_NULL.
                lastInputType = editText.inputType
                editText.inputType = InputType.TYPE_NULL
            }
            editText.setSingleLine(singleLine)
            field = value
        }

    var isUnderlineVisible = true
        set(value) {
            field = value
            binding.viewInputLine.isVisible = value
        }

    private var lastInputType: Int

    /**
     * TYPE_NULL means editing is off, so the remembered type is used in its place.
     */
    private val effectiveInputType: Int
        get() = if (editText.inputType != InputType.TYPE_NULL) editText.inputType else lastInputType

    init {
        lastInputType = editText.inputType
        defaultTopPadding = binding.inputEditText.paddingTop

        // The typed array is recycled in the finally block, so all attribute values are copied
        // into locals first and applied after the array is released.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextInputView,
            defStyleAttr,
            defStyleRes,
        ).apply {
            var hint: String? = null
            var inputType = 0
            var imeOption = 0
            var textSize = 0F
            var autofillHint: String? = null

            try {
                hint = getString(R.styleable.TextInputView_hint)
                inputType = getInt(R.styleable.TextInputView_inputType, 0)
                imeOption = getInt(R.styleable.TextInputView_imeOptions, 0)
                maxLines = getInt(
                    R.styleable.TextInputView_maxLines,
                    0,
                )
                getDimension(R.styleable.TextInputView_textSize, 0F)
                textSize = getDimension(
                    R.styleable.TextInputView_textSize,
                    0F,
                )
                autofillHint = getString(R.styleable.TextInputView_autofillHint)
            } finally {
                recycle()
            }

            hint?.let {
                binding.inputLayout.hint = it
            }

            when {
                // Only on API 26 and above: a given hint is set; with no hint, the field is
                // excluded from autofill. On older versions neither call is made.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> autofillHint?.let {
                    binding.inputEditText.setAutofillHints(it)
                } ?: binding.inputEditText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO) // Disable Autofill
            }

            // Values not matched here leave the input type that the inflated layout set.
            when (inputType) {
                // Plain text
                0 -> {
                    binding.inputEditText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                }
                // E-mail
                1 -> {
                    binding.inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
                // Password
                2 -> {
                    binding.inputEditText.apply {
                        // A password input type switches the font to monospace; the view's font is kept.
                        val font = typeface
                        // Setting a password input type installs the platform's dot
                        // transformation, so the asterisk transformation has to be applied after
                        // it.
                        this.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        typeface = font
                        setPasswordMode()
                    }
                }
                // Read-only, clickable
                3 -> {
                    binding.inputEditText.apply {
                        // Without focus the field cannot open the keyboard on tap; taps reach only
                        // click listeners.
                        isFocusable = false
                        isClickable = true
                    }
                    binding.inputLayout.apply {
                        isFocusable = false
                        isClickable = true
                    }
                }
                // Multi-line
                4 -> {
                    editText.apply {
                        this.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                            InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                        // Turning off horizontal scrolling lets long lines wrap in the view
                        // instead of scrolling sideways.
                        canScrollHorizontallyFlag = false
                        if (this@TextInputView.maxLines > 0) {
                            this.maxLines = this@TextInputView.maxLines
                        } else {
                            // 최대한 해당 View에서 모든 글을 보여주기 위해서, 텍스트 크기, input크기와 같은 값들을 넣어 맥스 길이를 동적으로 설정함
                            this@TextInputView.calculateMaxLines()
                        }
                    }
                }
            }

            // onSizeChanged reads this flag to decide whether to compute the line limit again.
            isMultiLine = inputType == 4

            // Other values keep the edit text's default IME action.
            when (imeOption) {
                0 -> binding.inputEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
                1 -> binding.inputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            }

            // getDimension already returns pixels, so the size is set in px; 0 means the attribute
            // was absent.
            if (textSize > 0F) {
                binding.inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }
    }

    /**
     * Clicks on the root or the layout run the edit text's click, which shows the keyboard and
     * invokes the callback; after that the cursor moves to the end of the text.
     */
    fun setClickCallback(callback: () -> Unit) {
        binding.root.setOnClickListener {
            binding.inputEditText.performClick()
            binding.inputEditText.setSelection(binding.inputEditText.text?.length ?: 0)
        }
        binding.inputLayout.setOnClickListener {
            binding.inputEditText.performClick()
            binding.inputEditText.setSelection(binding.inputEditText.text?.length ?: 0)
        }
        binding.inputEditText.setOnClickListener {
            binding.inputEditText.showKeyboard()
            callback()
        }
    }

    /**
     * Only the underline's background colour changes; the text and hint keep their colours.
     */
    fun setValidState(isValid: Boolean) {
        val colorRes = if (isValid) COLOR_NORMAL else COLOR_ERROR
        binding.viewInputLine.setBackgroundResource(colorRes)
    }

    fun setInputText(text: String?) {
        // Returning early when the text is unchanged avoids resetting the text and cursor, which
        // also stops watchers from firing for a value they just set.
        if (editText.text?.toString() == text) return
        editText.setText(text)
        editText.run {
            // Places the cursor after the last character of the new text.
            this.text?.let { setSelection(it.length) }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputed only in multi-line mode without a positive maxLines attribute, so the limit
        // follows the view's new height.
        if (isMultiLine && maxLines <= 0) {
            calculateMaxLines()
        }
    }

    private fun calculateMaxLines() {
        // The height is only known after layout; the listener removes itself so it runs once per
        // request.
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                this@TextInputView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Integer division with two lines held back: a height of 300 and a line height of
                // 40 give 7 - 2 = 5 lines. A height of 100 gives 0, which is then raised to 1.
                val fittingLines: Int = (this@TextInputView.height / editText.lineHeight) - 2

                editText.maxLines = if (fittingLines <= 0) {
                    1
                } else {
                    fittingLines
                }
            }
        })
    }

    companion object {
        /**
         * Colour resources that setValidState applies to the underline.
         */
        private val COLOR_NORMAL = R.color.link_water
        private val COLOR_ERROR = R.color.red
    }
}
