/*
 * Loads, for each reaction on one chat message, pages of the users who gave it, and exposes them
 * as LiveData lists indexed by tab position. Each tab has a slot in the shared data list and in
 * the loading-flag list. A search query change cancels all running jobs, swaps in a fresh flag
 * list and reloads every tab from offset zero. Tapping a user emits a one-shot event with that
 * user's id.
 */
package mba.meet.meetmba.screen.chat.reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import mba.meet.meetmba.core.presentation.viewmodel.AppBaseViewModel
import mba.meet.meetmba.core.utils.livedata.Event
import mba.meet.meetmba.core.utils.livedata.setEvent
import mba.meet.meetmba.model.chat.reaction.ChatMessageReactions
import mba.meet.meetmba.model.user.User
import mba.meet.meetmba.repository.chat.ChatRepository

class ReactionDetailsViewModel @AssistedInject constructor(
    private val repository: ChatRepository,
    @Assisted private val messageReactions: ChatMessageReactions
) : AppBaseViewModel() {

    /**
     * Tab order follows the reactions collection; each tab's first component is the reaction
     * passed to the repository.
     */
    val tabs = messageReactions.reactions.toList()
    private val _data = MutableLiveData<MutableList<List<User>>>(MutableList(tabs.size) { emptyList() })
    val data: LiveData<List<List<User>>> get() = _data.map { it }
    private val _isLoading = MutableLiveData<MutableList<Boolean>>(MutableList(tabs.size) { false })
    fun isLoading(): LiveData<List<Boolean>> = _isLoading.map { it }
    private val _showUserProfileEvent = MutableLiveData<Event<Int>>()
    val showUserProfileEvent: LiveData<Event<Int>> get() = _showUserProfileEvent

    private val messageId get() = messageReactions.messageId

    private var searchQuery = ""
    private var loadJobs = mutableListOf<Job>()

    // Same list instance as the initial _data value; updated per tab as pages arrive
    private val currentData = _data.value ?: MutableList(tabs.size) { emptyList() }

    init {
        loadData()
    }

    fun loadData() {
        for (position in tabs.indices) {
            loadData(position, refresh = true)
        }
    }

    fun loadData(position: Int, refresh: Boolean = false) {
        // A refresh starts empty, so the offset is zero. Otherwise the loaded users set the
        // offset: 20 loaded users request offset 20, and the page is appended after them.
        val users = if (refresh) emptyList<User>() else _data.value?.getOrNull(position).orEmpty()
        // The loading flags list is shared and mutated in place by all tabs
        val currentIsLoading = _isLoading.value ?: return

        // Skips the call while this tab is already loading, so repeated triggers cannot request
        // the same page twice.
        if (currentIsLoading[position]) return
        currentIsLoading[position] = true
        _isLoading.value = currentIsLoading

        val reaction = tabs[position].first
        loadJobs.add(
            repository.getMessageReactionUsers(
                messageId = messageId,
                reaction = reaction,
                offset = users.size,
                limit = 10,
                search = searchQuery
            ).catchAndShow()
                .onEach {
                    currentData[position] = users + it.data
                    _data.value = currentData
                }
                .onCompletion {
                    currentIsLoading[position] = false
                    // After setSearchQuery swaps in a new flag list, cancelled old jobs clear only
                    // their own old list and do not publish it, so the new flags stay intact.
                    if (_isLoading.value === currentIsLoading) _isLoading.value = currentIsLoading
                }
                .launchIn(viewModelScope)
        )
    }

    fun setSearchQuery(value: String) {
        searchQuery = value

        for (item in loadJobs) {
            item.cancel()
        }
        loadJobs.clear()

        _isLoading.value = MutableList(tabs.size) { false }
        loadData()
    }

    /**
     * Out-of-range tab or item positions are ignored rather than throwing.
     */
    fun selectUser(position: Int, itemPosition: Int) {
        _data.value?.getOrNull(position)?.getOrNull(itemPosition)?.let {
            _showUserProfileEvent.setEvent(it.id)
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(messageReactions: ChatMessageReactions): ReactionDetailsViewModel
    }
}
