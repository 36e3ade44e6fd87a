/*
 * Supplies the fragment's argument bundle on demand, failing with IllegalStateException when the
 * fragment has no arguments.
 */
package mba.meet.meetmba.screen.chat.main

import android.os.Bundle

import androidx.fragment.app.Fragment

class ChatFragmentNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
