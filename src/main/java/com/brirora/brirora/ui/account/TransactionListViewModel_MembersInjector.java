/*
 * Supplies the bankRepository field of a TransactionListViewModel through Dagger's members
 * injection. The Provider given to create or the constructor is stored, then resolved in
 * injectMembers, whose result goes to the static injectBankRepository setter.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.BankRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionListViewModel_MembersInjector implements MembersInjector<TransactionListViewModel> {
  private final Provider<BankRepository> bankRepositoryProvider;

  public TransactionListViewModel_MembersInjector(
      Provider<BankRepository> bankRepositoryProvider) {
    this.bankRepositoryProvider = bankRepositoryProvider;
  }

  public static MembersInjector<TransactionListViewModel> create(
      Provider<BankRepository> bankRepositoryProvider) {
    return new TransactionListViewModel_MembersInjector(bankRepositoryProvider);
  }

  @Override
  public void injectMembers(TransactionListViewModel instance) {
    injectBankRepository(instance, bankRepositoryProvider.get());
  }

  /**
   * Does nothing besides the field write, so calling it twice keeps only the last value.
   */
  public static void injectBankRepository(TransactionListViewModel instance,
      BankRepository bankRepository) {
    instance.bankRepository = bankRepository;
  }
}
