/*
 * Shows notes in a RecyclerView and reports taps and long presses to its callbacks as adapter
 * positions, leaving any lookup of the note to the caller. replaceData swaps in a new list and
 * animates only the changed rows. Rows are matched by note id, and a row is rebound only when its
 * note is not equal to the old one.
 */
package mba.meet.meetmba.feature.notes.presentation.base.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseRVAdapter
import mba.meet.meetmba.core.presentation.view.recyclerview.BaseViewHolder
import mba.meet.meetmba.feature.notes.R
import mba.meet.meetmba.feature.notes.databinding.ItemNoteBinding
import mba.meet.meetmba.feature.notes.domain.model.Note

class NoteListRVAdapter(
    private val onSelect: (position: Int) -> Unit,
    private val onLongClick: (position: Int) -> Unit
) : BaseRVAdapter<Note>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)

        holder.itemView.setOnClickListener {
            // The position is read when the click happens, so it stays correct after rows move; it
            // can be NO_POSITION (-1) during a pending layout change.
            onSelect(holder.bindingAdapterPosition)
        }

        holder.itemView.setOnLongClickListener {
            onLongClick(holder.bindingAdapterPosition)
            // Returning true consumes the long press, so no ordinary click follows it.
            return@setOnLongClickListener true
        }

        return holder
    }

    override fun replaceData(list: List<Note>) {
        // Copies the incoming list so the adapter keeps its own snapshot, and the next diff
        // compares against exactly what is on screen.
        val newList = ArrayList<Note>()
        newList.addAll(list)

        val result = DiffUtil.calculateDiff(DiffCallback(items, newList))
        // The items are swapped before dispatching, so the notifications read the new list.
        items = newList
        result.dispatchUpdatesTo(this)
    }

    class ViewHolder(private val binding: ItemNoteBinding) : BaseViewHolder<Note>(binding.root) {
        override fun bind(item: Note) {
            when(item.title.isEmpty()) {
                // An empty title shows a placeholder string instead of a blank row.
                true -> binding.textTitle.setText(itemView.context.getString(R.string.notes_no_title))
                else -> binding.textTitle.text = item.title
            }

            // An empty body is hidden entirely, with GONE, so it takes no space.
            binding.textBody.visibility = if (item.body.isEmpty()) View.GONE else View.VISIBLE
            binding.textBody.text = item.body
            binding.textDate.text = item.date
        }
    }

    private class DiffCallback(private val oldList: List<Note>, private val newList: List<Note>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses Note's equals, so an item with the same id is rebound only when equals reports
            // a difference.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }
}
