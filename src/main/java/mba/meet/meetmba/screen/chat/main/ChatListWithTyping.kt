package mba.meet.meetmba.screen.chat.main

import kotlin.collections.emptyList
import kotlin.collections.listOf

import mba.meet.meetmba.model.chat.common.ChatItem
import mba.meet.meetmba.model.chat.typing.TypingUsers

/** Объединяет список с данными пользователей, которые в данный момент вводят текст */
fun combineWithTypingUsers(list: List<ChatItem>, typingUsers: TypingUsers): List<ChatItem> {
    // The typing row always goes first; with nobody typing, only the messages remain.
    return (if (typingUsers.isEmpty()) emptyList() else listOf(TypingUsers(typingUsers))) + list
}
