/*
 * Supplies a SettingEmailViewModel with an AccountRepository through Dagger's MembersInjector. The
 * constructor and create keep the Provider unresolved until injectMembers, which obtains the
 * repository and stores it with injectAccountRepository.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingEmailViewModel_MembersInjector implements MembersInjector<SettingEmailViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SettingEmailViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SettingEmailViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SettingEmailViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingEmailViewModel instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Overwrites any value already in the field, touches nothing else on the instance, and stores
   * null as is.
   */
  public static void injectAccountRepository(SettingEmailViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
