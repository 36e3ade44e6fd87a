/*
 * Marks chat list entries as items that pagination code can handle.
 */
package mba.meet.meetmba.model.chat.common

import mba.meet.meetmba.core.data.model.pagination.PaginationItem

interface ChatItem : PaginationItem
