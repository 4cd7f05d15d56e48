/*
 * Injects an AccountRepository into a SettingPasswordViewModel's accountRepository field for
 * Dagger. injectMembers is the entry point: it reads one value from the held Provider and hands it
 * to the static setter, which performs a direct field write.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPasswordViewModel_MembersInjector implements MembersInjector<SettingPasswordViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SettingPasswordViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SettingPasswordViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SettingPasswordViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingPasswordViewModel instance) {
    // A provider that throws here leaves the view model without its repository.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(SettingPasswordViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
