/*
 * Wraps an AlertDialog whose only content is the options layout's RecyclerView. Callers attach a
 * list adapter through setAdapter, then control visibility with show, dismiss and isShowing; the
 * view and dialog are built once in init and reused for every showing.
 */
package mba.meet.meetmba.core.presentation.options

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.core.databinding.DialogOptionsBinding

class OptionsDialog(
    context: Context
) {

    private val recyclerView: RecyclerView
    private val dialog: Dialog

    init {
        val binding = DialogOptionsBinding.inflate(LayoutInflater.from(context))
        // Fixed size tells the list that adapter content changes do not alter its own bounds.
        binding.rvList.setHasFixedSize(true)
        recyclerView = binding.rvList

        dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
    }

    val isShowing get() = dialog.isShowing

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
