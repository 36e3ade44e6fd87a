/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws if the fragment
 * is unattached.
 */
package mba.meet.meetmba.screen.chat.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChatActivityViewModelStore(private val fragment: Fragment): () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
