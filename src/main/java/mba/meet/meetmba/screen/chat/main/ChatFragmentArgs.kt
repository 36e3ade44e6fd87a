/*
 * Carries the chat screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same five keys. huddleId and fromNotification are required on both
 * read paths, and a missing one throws IllegalArgumentException. huddleName defaults to null, and
 * noteId and messageId default to -1. Both writers store all five keys, so a value written by
 * toBundle or toSavedStateHandle reads back equal through the matching from method.
 */
package mba.meet.meetmba.screen.chat.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The required fields come first, so positional calls pass huddleId, fromNotification, huddleName,
 * noteId and messageId in that order.
 */
data class ChatFragmentArgs(
    val huddleId: Int,
    val fromNotification: Boolean,
    val huddleName: String? = null,
    val noteId: Int = -1,
    val messageId: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("huddleId", this.huddleId)
        result.putString("huddleName", this.huddleName)
        result.putInt("noteId", this.noteId)
        result.putInt("messageId", this.messageId)
        result.putBoolean("fromNotification", this.fromNotification)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["huddleId"] = this.huddleId
        result["huddleName"] = this.huddleName
        result["noteId"] = this.noteId
        result["messageId"] = this.messageId
        result["fromNotification"] = this.fromNotification
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            val __huddleId : Int
            // getInt returns 0 for a missing key, so containsKey is checked first to tell an
            // absent huddleId from a stored 0.
            if (bundle.containsKey("huddleId")) {
                __huddleId = bundle.getInt("huddleId")
            } else {
                throw IllegalArgumentException("Required argument \"huddleId\" is missing and does not have an android:defaultValue")
            }
            val __huddleName : String?
            if (bundle.containsKey("huddleName")) {
                __huddleName = bundle.getString("huddleName")
            } else {
                __huddleName = null
            }
            // noteId falls back to the constructor's default of -1. For example, a bundle holding
            // only huddleId=5 and fromNotification=false yields ChatFragmentArgs(5, false, null,
            // -1, -1).
            val __noteId : Int
            if (bundle.containsKey("noteId")) {
                __noteId = bundle.getInt("noteId")
            } else {
                __noteId = -1
            }
            val __messageId : Int
            if (bundle.containsKey("messageId")) {
                __messageId = bundle.getInt("messageId")
            } else {
                __messageId = -1
            }

            // getBoolean would silently return false for a missing key, so absence throws here
            // instead of being read as false.
            val __fromNotification : Boolean
            if (bundle.containsKey("fromNotification")) {
                __fromNotification = bundle.getBoolean("fromNotification")
            } else {
                throw IllegalArgumentException("Required argument \"fromNotification\" is missing and does not have an android:defaultValue")
            }
            return ChatFragmentArgs(__huddleId, __fromNotification, __huddleName, __noteId, __messageId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatFragmentArgs {
            // The handle can hold an explicit null under a key, so values are read as nullable. A
            // present but null huddleId is rejected, while a null huddleName is kept.
            val __huddleId : Int?
            if (savedStateHandle.contains("huddleId")) {
                __huddleId = savedStateHandle["huddleId"]
                if (__huddleId == null) {
                    throw IllegalArgumentException("Argument \"huddleId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddleId\" is missing and does not have an android:defaultValue")
            }
            val __huddleName : String?
            if (savedStateHandle.contains("huddleName")) {
                __huddleName = savedStateHandle["huddleName"]
            } else {
                __huddleName = null
            }

            // A missing key gives -1, but a key present with a null value throws, so an explicit
            // null is never treated as absent.
            val __noteId : Int?
            if (savedStateHandle.contains("noteId")) {
                __noteId = savedStateHandle["noteId"]
                if (__noteId == null) {
                    throw IllegalArgumentException("Argument \"noteId\" of type integer does not support null values")
                }
            } else {
                __noteId = -1
            }
            val __messageId : Int?
            if (savedStateHandle.contains("messageId")) {
                __messageId = savedStateHandle["messageId"]
                if (__messageId == null) {
                    throw IllegalArgumentException("Argument \"messageId\" of type integer does not support null values")
                }
            } else {
                __messageId = -1
            }
            val __fromNotification : Boolean?
            if (savedStateHandle.contains("fromNotification")) {
                __fromNotification = savedStateHandle["fromNotification"]
                if (__fromNotification == null) {
                    throw IllegalArgumentException("Argument \"fromNotification\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromNotification\" is missing and does not have an android:defaultValue")
            }
            // After the null checks above, the nullable locals are smart-cast to non-null Int and
            // Boolean for the constructor.
            return ChatFragmentArgs(__huddleId, __fromNotification, __huddleName, __noteId, __messageId)
        }
    }
}
