package mba.meet.meetmba.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.IOException

/**
 * Supplies a default huddle avatar from bundled assets, keyed by id. Null means none could be
 * resolved.
 */
interface HuddleAvatarProvider {

    /**
     * Loads huddle avatar from assets. Result is cached.
     * @return Bitmap of huddle avatar.
     */
    @Throws(IOException::class)
    fun getAvatar(id: Int?, context: Context): Bitmap?

    /**
     * Returns huddle avatar uri from assets.
     * @return avatar uri.
     */
    fun getUri(id: Int?, context: Context): Uri?

    /**
     * Clears avatar cache
     */
    fun clear()
}
