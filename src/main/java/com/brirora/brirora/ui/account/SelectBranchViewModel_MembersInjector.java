/*
 * Injects the bankCodeRepository field of a SelectBranchViewModel under Dagger's MembersInjector
 * interface. The work is split in two steps: injectMembers pulls a BankCodeRepository from the
 * held Provider, and the static setter performs the actual assignment on the instance.
 */
package com.brirora.brirora.ui.account;

import com.brirora.brirora.data.repository.BankCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBranchViewModel_MembersInjector implements MembersInjector<SelectBranchViewModel> {
  private final Provider<BankCodeRepository> bankCodeRepositoryProvider;

  public SelectBranchViewModel_MembersInjector(
      Provider<BankCodeRepository> bankCodeRepositoryProvider) {
    this.bankCodeRepositoryProvider = bankCodeRepositoryProvider;
  }

  public static MembersInjector<SelectBranchViewModel> create(
      Provider<BankCodeRepository> bankCodeRepositoryProvider) {
    return new SelectBranchViewModel_MembersInjector(bankCodeRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectBranchViewModel instance) {
    injectBankCodeRepository(instance, bankCodeRepositoryProvider.get());
  }

  /**
   * Can be called directly to set the field without going through a Provider or an injector
   * instance.
   */
  public static void injectBankCodeRepository(SelectBranchViewModel instance,
      BankCodeRepository bankCodeRepository) {
    instance.bankCodeRepository = bankCodeRepository;
  }
}
