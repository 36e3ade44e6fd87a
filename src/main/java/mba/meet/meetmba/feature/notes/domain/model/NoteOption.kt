/*
 * Menu actions offered for a note, each tied to a label.
 */
package mba.meet.meetmba.feature.notes.domain.model

import androidx.annotation.StringRes
import mba.meet.meetmba.core.domain.options.model.OptionItem
import mba.meet.meetmba.feature.notes.R

/**
 * Each entry carries the string resource id used as its displayed title.
 */
enum class NoteOption(@StringRes override val title: Int) : OptionItem {
    NewNote(R.string.notes_options_new_note),
    CopyNote(R.string.notes_options_copy_note),
    CopyNoteLink(R.string.notes_options_copy_note_link),
    Delete(R.string.notes_options_delete)
}
