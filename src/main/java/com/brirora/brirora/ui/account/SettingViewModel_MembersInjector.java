/*
 * Sets the accountRepository field of a SettingViewModel as a Dagger MembersInjector. The held
 * Provider is queried once per injectMembers call, and the value is written through
 * injectAccountRepository.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingViewModel_MembersInjector implements MembersInjector<SettingViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SettingViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SettingViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SettingViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingViewModel instance) {
    // Injecting the same instance again replaces the field with a new get() result.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(SettingViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
