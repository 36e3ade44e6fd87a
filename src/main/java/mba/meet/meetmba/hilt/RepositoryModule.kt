/*
 * Maps repository interfaces to concrete classes, so code that injects an interface receives the
 * object Dagger builds for the concrete class. The @Binds methods stay abstract and are never
 * called at runtime. Each parameter type must implement the declared return type, or the graph
 * fails to compile.
 */
package mba.meet.meetmba.hilt

import dagger.Binds
import dagger.Module
import mba.meet.meetmba.core.data.dictionary.SharedDictionariesRepositoryApi
import mba.meet.meetmba.core.domain.dictionary.SharedDictionariesRepository
import mba.meet.meetmba.repository.chat.ChatListRepository
import mba.meet.meetmba.repository.chat.ChatOptionsRepository
import mba.meet.meetmba.repository.chat.ChatRepository
import mba.meet.meetmba.repository.huddle.HuddleListRepository
import mba.meet.meetmba.repository.huddle.HuddleRepository
import mba.meet.meetmba.repository.network.NetworkListRepository
import mba.meet.meetmba.repository.network.NetworkRepository

/**
 * Module that binds interfaces with implementations
 */
@Module
abstract class RepositoryModule {
    @Binds
    abstract fun bindSharedDictionariesRepository(
        repository: SharedDictionariesRepositoryApi
    ): SharedDictionariesRepository

    @Binds
    abstract fun bindHuddleListRepository(
        repository: HuddleRepository
    ): HuddleListRepository

    @Binds
    abstract fun bindNetworkListRepository(
        repository: NetworkRepository
    ): NetworkListRepository

    /**
     * ChatRepository backs both ChatListRepository and ChatOptionsRepository, and both requests
     * resolve through its one binding. Whether they share an instance depends on that binding's
     * scope.
     */
    @Binds
    abstract fun bindChatListRepository(
        repository: ChatRepository
    ): ChatListRepository

    @Binds
    abstract fun bindChatOptionsRepository(
        repository: ChatRepository
    ): ChatOptionsRepository
}
