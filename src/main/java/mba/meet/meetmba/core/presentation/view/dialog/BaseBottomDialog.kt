/*
 * Base for bottom-sheet dialogs whose content is a view binding set by subclasses before creation.
 * onCreate installs the binding root, onStart keeps the sheet hidden with window animations off,
 * and show() posts the library's own onStart to run afterwards.
 */
package mba.meet.meetmba.core.presentation.view.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import mba.meet.meetmba.core.R

/**
 * Base Dialog class for Dialog popup at the bottom of the screen
 */
abstract class BaseBottomDialog<B: ViewBinding>(context: Context)
    : BottomSheetDialog(context, R.style.AppTheme_BottomDialogTheme) {

    private var _binding: ViewBinding? = null
    /**
     * Must be assigned before onCreate, which reads binding.root.
     */
    protected var binding: B
        get() = _binding as B
        set(value) {
            _binding = value
        }

    init {
        // Without the dim flag, the screen behind the sheet stays undimmed.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setDismissWithAnimation(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        (binding.root.parent as? View)?.background = null
        setCanceledOnTouchOutside(true)
    }

    // The sheet starts hidden; super.onStart() is invoked later from show()
    override fun onStart() {
        val behavior = BottomSheetBehavior.from(binding.root.parent as View)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        window?.setWindowAnimations(R.style.DialogNoAnimation)
    }

    override fun show() {
        super.show()
        // Posted to the main looper so the library's onStart runs after show() has returned and
        // the sheet has been put in the hidden state.
        Handler(Looper.getMainLooper()).post {
            super.onStart()
        }
    }

    // Releases the binding reference
    open fun clear() {
        _binding = null
    }
}
