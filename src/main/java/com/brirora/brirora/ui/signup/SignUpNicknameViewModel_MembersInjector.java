/*
 * Writes the account repository field of an existing SignUpNicknameViewModel. The constructor or
 * create keeps the Provider. Every injectMembers call pulls a value from it and hands that value
 * to injectAccountRepository. That static setter can also be called on its own when a repository
 * is already available.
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
public final class SignUpNicknameViewModel_MembersInjector implements MembersInjector<SignUpNicknameViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public SignUpNicknameViewModel_MembersInjector(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<SignUpNicknameViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SignUpNicknameViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(SignUpNicknameViewModel instance) {
    // Nothing is cached here; the Provider decides what each get returns.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(SignUpNicknameViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
