/*
 * Sets the bankRepository field of a TransferRequestViewModel for Dagger members injection. The
 * injector keeps only its Provider, and each injectMembers call fetches a BankRepository from it
 * and assigns the value through the static setter.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.BankRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferRequestViewModel_MembersInjector implements MembersInjector<TransferRequestViewModel> {
  private final Provider<BankRepository> bankRepositoryProvider;

  public TransferRequestViewModel_MembersInjector(
      Provider<BankRepository> bankRepositoryProvider) {
    this.bankRepositoryProvider = bankRepositoryProvider;
  }

  public static MembersInjector<TransferRequestViewModel> create(
      Provider<BankRepository> bankRepositoryProvider) {
    return new TransferRequestViewModel_MembersInjector(bankRepositoryProvider);
  }

  @Override
  public void injectMembers(TransferRequestViewModel instance) {
    // An exception from get() propagates out, and the field is left as it was.
    injectBankRepository(instance, bankRepositoryProvider.get());
  }

  public static void injectBankRepository(TransferRequestViewModel instance,
      BankRepository bankRepository) {
    instance.bankRepository = bankRepository;
  }
}
