/*
 * Turns a Uri into parts for an upload. getRequestBody wraps the content in an
 * InputStreamRequestBody typed by getMediaType, and returns null if building it throws.
 * getMediaType first looks up the MIME type of the URL's extension, then asks the content
 * resolver, and finally uses application/octet-stream. getFileName prefers the provider's display
 * name, then the last path segment, and finally "file".
 */
package mba.meet.meetmba.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.util.Locale
import mba.meet.meetmba.model.InputStreamRequestBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

fun Uri.getRequestBody(context: Context): RequestBody? =
    try {
        InputStreamRequestBody(getMediaType(context), context.contentResolver, this)
    } catch (e: Exception) {
        null
    }

fun Uri.getMediaType(context: Context): MediaType {
    // Lowercasing lets an extension such as "JPG" be looked up as "jpg"; a blank result falls
    // through to the resolver.
    return MimeTypeMap.getFileExtensionFromUrl(toString())
        .lowercase(Locale.ROOT)
        .let(MimeTypeMap.getSingleton()::getMimeTypeFromExtension)
        ?.takeIf { it.isNotBlank() }
        ?.toMediaType()
        ?: (context.contentResolver.getType(this) ?: "application/octet-stream").toMediaType()
}

fun Uri.getFileName(context: Context): String {
    var result: String? = null
    // Only content URIs are queried; others, such as file URIs, go straight to the path fallback.
    if (scheme == "content") {
        context.contentResolver.query(this, null, null, null, null).use { cursor ->
            if (cursor != null) {
                // Only the first row is read; an empty cursor or a missing DISPLAY_NAME column
                // leaves result null.
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index != -1) {
                        result = cursor.getString(index)
                    }
                }
            }
        }
    }
    if (result == null) {
        result = path
        // Keep only the last path segment; a path without '/' yields no name
        result = result?.lastIndexOf('/')?.takeIf { it != -1 }?.let { cut -> result?.substring(cut + 1) }
    }
    return result ?: "file"
}
