/*
 * Gives a SettingSNSViewModel its AccountRepository for Dagger's members injection. Nothing is
 * resolved at construction. injectMembers calls the stored Provider's get() and passes the value
 * to the static setter, which writes the accountRepository field.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingSNSViewModel_MembersInjector implements MembersInjector<SettingSNSViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SettingSNSViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SettingSNSViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SettingSNSViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingSNSViewModel instance) {
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument is stored unchanged.
   */
  public static void injectAccountRepository(SettingSNSViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
