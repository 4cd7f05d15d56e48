/*
 * Populates the account repository field of an existing SignUpViewModel. The Provider given to
 * create or the constructor is stored. Each injectMembers call draws a value from it and assigns
 * it via injectAccountRepository. Callers that hold a repository can also use that static method
 * directly.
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
public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignUpViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SignUpViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignUpViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SignUpViewModel instance) {
    // Each call triggers its own Provider lookup before the field is set.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(SignUpViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
