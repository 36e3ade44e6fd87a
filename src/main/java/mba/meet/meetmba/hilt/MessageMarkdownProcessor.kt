/*
 * A Hilt qualifier for a markdown processor binding, kept in class files with binary retention.
 */
package mba.meet.meetmba.hilt

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MessageMarkdownProcessor
