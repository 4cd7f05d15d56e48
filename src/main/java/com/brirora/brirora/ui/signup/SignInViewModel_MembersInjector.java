/*
 * Supplies the account repository field of an existing SignInViewModel. The Provider passed to
 * create or the constructor is stored. On each injectMembers call, a value is pulled from it and
 * written through injectAccountRepository. A caller with a repository at hand can also use that
 * static method without a Provider.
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
public final class SignInViewModel_MembersInjector implements MembersInjector<SignInViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignInViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SignInViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignInViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SignInViewModel instance) {
    // A fresh get on the Provider happens for every view model injected.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(SignInViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
