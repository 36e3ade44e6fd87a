/*
 * Streams the content behind a content URI as an OkHttp request body, opening a fresh stream from
 * the ContentResolver for each length query and each write. contentLength opens the stream only to
 * check that the URI resolves, then takes the size from an asset file descriptor, while writeTo
 * copies the whole stream into the sink. Both close the stream they opened, whatever the outcome.
 */
package mba.meet.meetmba.model

import android.content.ContentResolver
import android.net.Uri

import java.io.IOException
import java.io.InputStream

import mba.meet.meetmba.core.extension.log

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

class InputStreamRequestBody(
    private val contentType: MediaType,
    private val contentResolver: ContentResolver,
    private val uri: Uri,
) : RequestBody() {
    override fun contentType(): MediaType? = contentType

    // Returns -1 when the length can't be determined.
    override fun contentLength(): Long {
        var length = -1L
        var stream: InputStream? = null
        try {
            stream = contentResolver.openInputStream(uri)
            if (stream != null) {
                // The descriptor reports the full size, or -1 when it is unknown.
                length = contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
            }
        } catch (e: Exception) {
            // Failures in either open are logged and swallowed, so the length stays -1, which
            // OkHttp treats as unknown, rather than failing the request.
            e.log()
        } finally {
            stream?.close()
        }
        return length
    }

    override fun writeTo(sink: BufferedSink) {
        var stream: InputStream? = null
        try {
            stream = contentResolver.openInputStream(uri)
            // A null stream writes nothing, so the body goes out empty.
            if (stream != null) {
                val source = stream.source()
                sink.writeAll(source)
            }
        } catch (e: Exception) {
            // Errors are logged and rethrown so the request fails.
            e.log()
            // Other exception types are wrapped, so this catch only ever rethrows an IOException.
            throw e as? IOException ?: IOException(e)
        } finally {
            stream?.close()
        }
    }
}
