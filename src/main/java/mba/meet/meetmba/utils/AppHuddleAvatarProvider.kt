/*
 * Picks a bundled PNG avatar from the huddle_avatars asset folder by taking the id modulo the
 * number of files in it. getAvatar decodes that file and keeps the Bitmap in a cache limited to 25
 * entries, and getUri builds an asset URI for the same index. Both methods share the file count,
 * which is read once and then kept.
 */
package mba.meet.meetmba.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import mba.meet.meetmba.core.extension.log
import mba.meet.meetmba.core.utils.map.MaxSizeHashMap
import java.io.IOException
import java.io.InputStream

class AppHuddleAvatarProvider : HuddleAvatarProvider {

    companion object {
        private const val DIR_PATH = "huddle_avatars"
    }

    /**
     * Null until the first lookup; after a successful listing it keeps the count for the lifetime
     * of the object.
     */
    private var filesAmount: Int? = null
    private val avatarCache: HashMap<Int?, Bitmap> = MaxSizeHashMap<Int?, Bitmap>(25) { it.recycle() }

    @Throws(IOException::class)
    override fun getAvatar(id: Int?, context: Context): Bitmap? {
        return avatarCache[id] ?: run {
            // Example: with 10 files and id 23, the index is 3 and the path is
            // huddle_avatars/3.png; a null id is treated as 0; an empty folder returns null.
            val avatarIndex = (filesAmount(context).takeIf { it != 0 }?.let { (id ?: 0) % it }) ?: return null
            var avatar: Bitmap? = null
            var stream: InputStream? = null
            try {
                stream = context.assets.open("$DIR_PATH/$avatarIndex.png")
                BitmapFactory.decodeStream(stream)?.let {
                    // The cache key is the raw id, so ids 3 and 13 map to the same file but are
                    // decoded and cached separately.
                    avatarCache[id] = it
                    avatar = it
                }
            } catch (e: Exception) {
                // Missing or unreadable asset: no avatar
            } finally {
                stream?.close()
            }
            avatar
        }
    }

    override fun getUri(id: Int?, context: Context): Uri? {
        val avatarIndex = (filesAmount(context).takeIf { it != 0 }?.let { (id ?: 0) % it }) ?: return null
        return try {
            Uri.parse("file:///android_asset/$DIR_PATH/$avatarIndex.png")
        } catch (e: Exception) {
            e.log()
            null
        }
    }

    private fun filesAmount(context: Context): Int {
        return try {
            // A count of 0 is also stored, so an empty folder is never listed again; if listing
            // throws, nothing is stored and the next call tries again.
            filesAmount ?: (context.assets.list(DIR_PATH)?.size ?: 0)
                .also { filesAmount = it }
        } catch (e: Exception) {
            e.log()
            0
        }
    }

    /**
     * Empties the bitmap cache only; the stored file count stays.
     */
    override fun clear() {
        avatarCache.clear()
    }
}
