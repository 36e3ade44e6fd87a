/*
 * Builds a video call URL by appending a random ten-character suffix to the configured prefix.
 */
package mba.meet.meetmba.screen.chat.utils

import java.security.SecureRandom
import java.util.Locale

class VideoCallUrlGenerator(
    private val videoCallUrlPrefix: String,
) {
    fun create(): String {
        return videoCallUrlPrefix + createRandomString()
    }

    private fun createRandomString(): String {
        val ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".lowercase(
                Locale.ENGLISH
            ) + "0123456789"
        val listSize = ALPHABET.length
        val random =
            SecureRandom()
        val Idx = random.nextInt(listSize)
        val len = 10
        var string = ""
        for (i in 0 until len) {
            // Each character is drawn uniformly from 62 letters and digits, giving 62^10 possible
            // suffixes.
            string += ALPHABET[SecureRandom().nextInt(ALPHABET.length)]
        }
        return string
    }
}
