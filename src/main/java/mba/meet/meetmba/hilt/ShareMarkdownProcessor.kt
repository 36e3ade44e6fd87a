/*
 * Dagger qualifier that selects the sharing variant among MarkdownProcessor bindings.
 */
package mba.meet.meetmba.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ShareMarkdownProcessor
