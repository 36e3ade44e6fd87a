/*
 * Fills EditProfileFragment's SimpleChoosingListProvider and ImageLoader fields. injectMembers
 * resolves each Provider and passes the result to a static setter that assigns the field. The
 * setters also work on their own, which lets a caller inject one field with a chosen value.
 */
package mba.meet.meetmba.screen.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListProvider;
import mba.meet.meetmba.utils.ImageLoader;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<SimpleChoosingListProvider> simpleChoosingListProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public EditProfileFragment_MembersInjector(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.simpleChoosingListProvider = simpleChoosingListProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<SimpleChoosingListProvider> simpleChoosingListProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new EditProfileFragment_MembersInjector(simpleChoosingListProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Fields are set in a fixed order, the SimpleChoosingListProvider first, and no null check is
    // made here before either assignment.
    injectSimpleChoosingListProvider(instance, simpleChoosingListProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectSimpleChoosingListProvider(EditProfileFragment instance,
      SimpleChoosingListProvider simpleChoosingListProvider) {
    instance.simpleChoosingListProvider = simpleChoosingListProvider;
  }

  public static void injectImageLoader(EditProfileFragment instance, ImageLoader imageLoader) {
    // Because of this direct assignment, imageLoader cannot be private in EditProfileFragment.
    instance.imageLoader = imageLoader;
  }
}
