/*
 * Sets the bankRepository field of a RequestTransferViewModel for Dagger members injection. The
 * Provider handed to create or to the constructor is kept as is, and each injectMembers call
 * fetches a BankRepository and writes it through the static setter.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.BankRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestTransferViewModel_MembersInjector implements MembersInjector<RequestTransferViewModel> {
  private final Provider<BankRepository> bankRepositoryProvider;

  public RequestTransferViewModel_MembersInjector(Provider<BankRepository> bankRepositoryProvider) {
    this.bankRepositoryProvider = bankRepositoryProvider;
  }

  public static MembersInjector<RequestTransferViewModel> create(
      Provider<BankRepository> bankRepositoryProvider) {
    return new RequestTransferViewModel_MembersInjector(bankRepositoryProvider);
  }

  @Override
  public void injectMembers(RequestTransferViewModel instance) {
    injectBankRepository(instance, bankRepositoryProvider.get());
  }

  /**
   * Stores whatever it is given, including null, and has no other effect.
   */
  public static void injectBankRepository(RequestTransferViewModel instance,
      BankRepository bankRepository) {
    instance.bankRepository = bankRepository;
  }
}
