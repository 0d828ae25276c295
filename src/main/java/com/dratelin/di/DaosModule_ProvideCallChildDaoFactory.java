/*
 * Supplies the RemoteCallChildDao to Dagger. Each get() takes a Retrofit from its provider and
 * passes it to DaosModule's provideCallChildDao. Nothing is cached here, so every get() reaches
 * the module again.
 */
package com.dratelin.di;

import com.dratelin.data.daos.callchild.RemoteCallChildDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaosModule_ProvideCallChildDaoFactory implements Factory<RemoteCallChildDao> {
  // A Retrofit is requested on each get(), never in the constructor, so building the factory does
  // not build Retrofit.
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideCallChildDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteCallChildDao get() {
    return provideCallChildDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideCallChildDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideCallChildDaoFactory(retrofitProvider);
  }

  public static RemoteCallChildDao provideCallChildDao(Retrofit retrofit) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message instead of returning it.
    return Preconditions.checkNotNull(DaosModule.INSTANCE.provideCallChildDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
