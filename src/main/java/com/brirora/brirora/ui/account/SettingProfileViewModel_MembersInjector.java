/*
 * Fills the accountRepository field of a SettingProfileViewModel through Dagger's members
 * injection. The class stores a Provider, resolves it inside injectMembers for each instance it is
 * given, and assigns the result through the static injectAccountRepository.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingProfileViewModel_MembersInjector implements MembersInjector<SettingProfileViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SettingProfileViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SettingProfileViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SettingProfileViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingProfileViewModel instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * The static form also lets the field be set without any Provider or injector.
   */
  public static void injectAccountRepository(SettingProfileViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
