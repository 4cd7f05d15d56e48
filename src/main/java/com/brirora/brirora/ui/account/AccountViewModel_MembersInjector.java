/*
 * Sets the two repository fields of an AccountViewModel for Dagger members injection. Each
 * injectMembers call asks both providers for a value and passes each value to its matching static
 * setter. The setters write package-visible fields directly, so they can also be called on their
 * own, without an injector.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.AccountRepository;
import com.brirora.brirora.data.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountViewModel_MembersInjector implements MembersInjector<AccountViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AccountViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountViewModel_MembersInjector(accountRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountViewModel instance) {
    // The account repository is fetched and set first, so if that provider's get() throws,
    // userRepository is left unset.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument is stored as is.
   */
  public static void injectAccountRepository(AccountViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectUserRepository(AccountViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
