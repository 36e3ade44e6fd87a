/*
 * Declares the entry point a Dagger component implements to fill an ImagePreviewFragment's
 * injected fields.
 */
package mba.meet.meetmba.screen.chat.preview;

public interface ImagePreviewFragment_GeneratedInjector {
  void injectImagePreviewFragment(ImagePreviewFragment imagePreviewFragment);
}
