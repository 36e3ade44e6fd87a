/*
 * Base for bottom sheet dialogs that open fully expanded over an undimmed background and cannot be
 * cancelled the default way. The show listener posts an expand, and one behavior callback forwards
 * state changes and slide offsets to overridable hooks. It runs initAfterExpand on the first
 * expansion and dismisses whenever the sheet becomes hidden. Back presses, outside taps and
 * close() hide the sheet, leaving the dismiss to that hidden-state path.
 */
package mba.meet.meetmba.core.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mba.meet.meetmba.core.R
import mba.meet.meetmba.core.presentation.navigation.BaseNavigator

abstract class BaseBottomDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    protected val bottomDialog: BottomSheetDialog?
        get() = dialog as? BottomSheetDialog

    /**
     * When true, onStart puts a first-shown sheet into the hidden state so the posted expand
     * brings it up from there.
     */
    protected var startFromHidden: Boolean = true

    private var _binding: B? = null
    /**
     * Throws if read before a subclass assigns it or after onDestroyView clears it.
     */
    protected var binding: B
        get() = _binding!!
        set(value) {
            _binding = value
        }

    protected open val navigator: BaseNavigator?
        get() = activity as? BaseNavigator

    private var initiated = false
    private var firstAppear: Boolean = true

    // Same instance is registered in onViewCreated and removed in onDestroyView
    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            this@BaseBottomDialogFragment.onStateChanged(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            this@BaseBottomDialogFragment.onSlide(slideOffset)
        }
    }

    init {
        // The back-key and outside-tap handlers set up in onViewCreated close the sheet instead.
        isCancelable = false
    }

    protected open fun initAfterExpand() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            // Posting defers the expand until onStart has finished, so it follows the hidden state
            // set there.
            Handler(Looper.getMainLooper()).post {
                (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED // Ensures it opens fully when set up
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the base setup so the window itself does not animate.
        disableDefaultDialogAnimations()
        super.onViewCreated(view, savedInstanceState)
        configureLayout()
        addBottomSheetListener()
        setupBackPressListener()
    }

    private fun disableDefaultDialogAnimations() {
        dialog?.window?.setWindowAnimations(R.style.DialogNoAnimation)
    }

    private fun configureLayout() {
        bottomDialog?.apply {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            behavior.isHideable = true
            behavior.skipCollapsed = true // Skips the collapsed state when hiding
        }

        // Remove the overlay background and hide the sheet on a tap outside it
        view?.parent?.let { parent ->
            if (parent is View) {
                parent.background = null // Removes the overlay background
                ((parent as View).parent as? ViewGroup)?.getChildAt(0)?.setOnClickListener {
                    bottomDialog?.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    private fun addBottomSheetListener() {
        bottomDialog?.behavior?.addBottomSheetCallback(callback)
    }

    private fun setupBackPressListener() {
        // The root view must be focusable and focused to receive the key events handled below.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Back is handled on key-up by hiding the sheet and returning true to consume it; other
        // keys return false and pass on.
        view?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                bottomDialog?.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                true
            } else false
        }
    }

    override fun onStart() {
        super.onStart()
        if (firstAppear && startFromHidden) {
            bottomDialog?.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    protected open fun onFirstAppear() {
        if (startFromHidden) {
            bottomDialog?.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        firstAppear = false
    }

    open fun onStateChanged(newState: Int) {
        // The first EXPANDED runs initAfterExpand once and later ones do nothing; HIDDEN always
        // dismisses, even before the first expansion.
        if (!initiated && newState == BottomSheetBehavior.STATE_EXPANDED) {
            initAfterExpand()
            initiated = true
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dismiss()
        }
    }

    protected open fun onSlide(slideOffset: Float) {}

    protected fun close(onClosed: (() -> Unit)? = null) {
        // Set before hiding because the hide ends in dismiss() via onStateChanged; it replaces any
        // dismiss listener already on the dialog.
        dialog?.setOnDismissListener { onClosed?.invoke() }
        bottomDialog?.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onDestroyView() {
        // Unregistered before the view goes so the behavior stops calling these hooks.
        bottomDialog?.behavior?.removeBottomSheetCallback(callback)
        // Cleared so the binding does not keep destroyed views alive.
        _binding = null
        super.onDestroyView()
    }
}
