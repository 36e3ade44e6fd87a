/*
 * Supplies EmojiCompat to the graph. get() takes the Application from its provider and passes it
 * to AppModule.provideEmojiCompat, and checkNotNullFromProvides turns a null result into an
 * exception.
 */
package mba.meet.meetmba.hilt;

import android.app.Application;

import androidx.emoji2.text.EmojiCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEmojiCompatFactory implements Factory<EmojiCompat> {
  /**
   * The Application is fetched from this provider on each get() call, not at construction.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideEmojiCompatFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmojiCompat get() {
    return provideEmojiCompat(applicationProvider.get());
  }

  public static AppModule_ProvideEmojiCompatFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideEmojiCompatFactory(applicationProvider);
  }

  /**
   * Static entry point for callers that already hold an Application and need no provider.
   */
  public static EmojiCompat provideEmojiCompat(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEmojiCompat(application));
  }
}
