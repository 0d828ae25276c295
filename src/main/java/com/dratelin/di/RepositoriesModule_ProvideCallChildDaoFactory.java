/*
 * Supplies CallChildRepository to Dagger. get() takes a RemoteCallChildDao from its provider and
 * passes it to RepositoriesModule's provideCallChildDao. The method is named provideCallChildDao,
 * but it returns the repository, not the DAO.
 */
package com.dratelin.di;

import com.dratelin.data.daos.callchild.RemoteCallChildDao;
import com.dratelin.data.repositories.callchild.CallChildRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideCallChildDaoFactory implements Factory<CallChildRepository> {
  private final Provider<RemoteCallChildDao> remoteCallChildDaoProvider;

  public RepositoriesModule_ProvideCallChildDaoFactory(
      Provider<RemoteCallChildDao> remoteCallChildDaoProvider) {
    this.remoteCallChildDaoProvider = remoteCallChildDaoProvider;
  }

  @Override
  public CallChildRepository get() {
    // The DAO is requested on every call, and whether callers share one DAO depends on the
    // provider given to the constructor.
    return provideCallChildDao(remoteCallChildDaoProvider.get());
  }

  public static RepositoriesModule_ProvideCallChildDaoFactory create(
      Provider<RemoteCallChildDao> remoteCallChildDaoProvider) {
    return new RepositoriesModule_ProvideCallChildDaoFactory(remoteCallChildDaoProvider);
  }

  public static CallChildRepository provideCallChildDao(RemoteCallChildDao remoteCallChildDao) {
    // A null from the module method becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideCallChildDao(remoteCallChildDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
