/*
 * Builds a horizontal, centered button with the secondary background, inflating its title and icon
 * children into itself. Text and icon come only from the ButtonView XML attributes at
 * construction.
 */
package mba.meet.meetmba.core.presentation.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import mba.meet.meetmba.core.R
import mba.meet.meetmba.core.databinding.ViewButtonBinding

class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
): LinearLayout(context, attrs, defStyle, defStyleRes) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.btn_secondary)

        val binding = ViewButtonBinding.inflate(LayoutInflater.from(context), this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ButtonView, 0, 0)

        try {
            val title = typedArray.getString(R.styleable.ButtonView_text)
            // -1 stands for a missing icon attribute; the icon view is made visible only when a
            // resource is given.
            val icon = typedArray.getResourceId(R.styleable.ButtonView_icon, -1)

            if (title != null) {
                binding.textTitle.text = title
            }

            if (icon != -1) {
                binding.imageIcon.setImageResource(icon)
                binding.imageIcon.isVisible = true
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }
}
