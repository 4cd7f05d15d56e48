/*
 * Provides the BankRepository that a RegisterBankAccountViewModel keeps in its bankRepository
 * field, following Dagger's MembersInjector contract. The injector stores a Provider, and
 * injectMembers resolves it on each call and sets the field through the static
 * injectBankRepository.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.BankRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterBankAccountViewModel_MembersInjector implements MembersInjector<RegisterBankAccountViewModel> {
  private final Provider<BankRepository> bankRepositoryProvider;

  public RegisterBankAccountViewModel_MembersInjector(
      Provider<BankRepository> bankRepositoryProvider) {
    this.bankRepositoryProvider = bankRepositoryProvider;
  }

  public static MembersInjector<RegisterBankAccountViewModel> create(
      Provider<BankRepository> bankRepositoryProvider) {
    return new RegisterBankAccountViewModel_MembersInjector(bankRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterBankAccountViewModel instance) {
    // The repository is requested from the provider here, not when the injector is built, and a
    // second call makes a second request.
    injectBankRepository(instance, bankRepositoryProvider.get());
  }

  public static void injectBankRepository(RegisterBankAccountViewModel instance,
      BankRepository bankRepository) {
    instance.bankRepository = bankRepository;
  }
}
