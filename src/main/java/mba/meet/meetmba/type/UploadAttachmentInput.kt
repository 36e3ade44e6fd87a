/*
 * Bundles an attachment's file name, type and data as three required, non-null strings.
 */
package mba.meet.meetmba.type

data class UploadAttachmentInput(
  val fileName: String,
  val fileType: String,
  val fileData: String
)
