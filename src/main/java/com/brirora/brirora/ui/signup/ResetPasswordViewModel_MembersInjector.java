/*
 * Sets the account repository field on an existing ResetPasswordViewModel. create or the
 * constructor keeps one Provider. Each injectMembers call takes a value from that Provider and
 * hands it to injectAccountRepository. That static setter can also be used directly with a
 * repository the caller already holds.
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
public final class ResetPasswordViewModel_MembersInjector implements MembersInjector<ResetPasswordViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ResetPasswordViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<ResetPasswordViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ResetPasswordViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordViewModel instance) {
    // The Provider is queried on each call rather than once when the injector is built.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(ResetPasswordViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
