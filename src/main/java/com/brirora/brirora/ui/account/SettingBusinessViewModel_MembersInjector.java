/*
 * Sets the accountRepository field of a SettingBusinessViewModel for Dagger members injection.
 * Only the Provider is held between calls. Each injectMembers call resolves it once and routes the
 * AccountRepository through the static setter, which assigns the package-visible field.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingBusinessViewModel_MembersInjector implements MembersInjector<SettingBusinessViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SettingBusinessViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SettingBusinessViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SettingBusinessViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingBusinessViewModel instance) {
    // Each injected instance triggers its own get() call on the provider.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(SettingBusinessViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
