/*
 * Gives a SelectBankViewModel its BankCodeRepository through Dagger's members injection. The
 * static create factory and the public constructor both just keep the Provider. injectMembers
 * later asks it for a repository and assigns that repository by calling injectBankCodeRepository.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.BankCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBankViewModel_MembersInjector implements MembersInjector<SelectBankViewModel> {
  private final Provider<BankCodeRepository> bankCodeRepositoryProvider;

  public SelectBankViewModel_MembersInjector(
      Provider<BankCodeRepository> bankCodeRepositoryProvider) {
    this.bankCodeRepositoryProvider = bankCodeRepositoryProvider;
  }

  public static MembersInjector<SelectBankViewModel> create(
      Provider<BankCodeRepository> bankCodeRepositoryProvider) {
    return new SelectBankViewModel_MembersInjector(bankCodeRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectBankViewModel instance) {
    // If get() throws, the exception escapes injectMembers and the field keeps its old value.
    injectBankCodeRepository(instance, bankCodeRepositoryProvider.get());
  }

  public static void injectBankCodeRepository(SelectBankViewModel instance,
      BankCodeRepository bankCodeRepository) {
    instance.bankCodeRepository = bankCodeRepository;
  }
}
