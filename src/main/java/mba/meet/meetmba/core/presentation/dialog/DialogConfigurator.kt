/*
 * Shows at most one AlertDialog at a time per implementer, guarded by isShowingDialog, which the
 * dismiss listener resets.
 */
package mba.meet.meetmba.core.presentation.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

interface DialogConfigurator {

    var isShowingDialog: Boolean

    fun showDialog(context: Context, configuration: DialogConfiguration, callbacks: DialogCallbacks?) {
        if (isShowingDialog) return
        isShowingDialog = true
        // Button taps clear this so dismissCallback fires only for other dismissals; a positive
        // tap runs positiveCallback, then the dismiss listener skips dismissCallback.
        var fireDismissAction = true
        val builder = AlertDialog.Builder(context)
            .setMessage(configuration.message)
            .setPositiveButton(configuration.positiveButton) { p0, _ ->
                fireDismissAction = false
                callbacks?.positiveCallback()
                p0.dismiss()
            }
            .setCancelable(configuration.cancelable)
            .setOnDismissListener {
                if (fireDismissAction) callbacks?.dismissCallback()
                isShowingDialog = false
            }
        // The negative button is added only when a label is configured.
        configuration.negativeButton?.let {
            builder.setNegativeButton(it) { p0, _ ->
                fireDismissAction = false
                callbacks?.negativeCallback()
                p0.dismiss()
            }
        }
        builder.show()
    }
}
