/*
 * Assigns the account repository field of an existing SignUpEmailViewModel. One Provider is stored
 * by create or the constructor. Each injectMembers call takes a value from it and passes it to the
 * static injectAccountRepository. Callers can also invoke that static method directly with their
 * own repository.
 */
package com.brirora.brirora.ui.signup;

import com.brirora.brirora.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignUpEmailViewModel_MembersInjector implements MembersInjector<SignUpEmailViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignUpEmailViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SignUpEmailViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignUpEmailViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SignUpEmailViewModel instance) {
    // The Provider is asked anew each time, so separate injections do not share a value held by
    // this injector.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(SignUpEmailViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
