package mba.meet.meetmba.model

import android.content.ContentResolver
import android.net.Uri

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
                // available() only estimates bytes readable without blocking, so this may be less
                // than the full size.
                length = stream.available().toLong()
            }
        } catch (e: Exception) {
            e.log()
        } finally {
            stream?.close()
        }
        return length
    }

    /**
     * Reopens the Uri on every call, so the body can be written again.
     */
    override fun writeTo(sink: BufferedSink) {
        var stream: InputStream? = null
        try {
            stream = contentResolver.openInputStream(uri)
            if (stream != null) {
                val source = stream.source()
                sink.writeAll(source)
            }
        } catch (e: Exception) {
            // Errors are logged, not rethrown; the sink may hold partial data.
            e.log()
        } finally {
            stream?.close()
        }
    }
}
