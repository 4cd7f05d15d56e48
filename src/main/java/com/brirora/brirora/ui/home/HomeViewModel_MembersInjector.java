/*
 * Fills the account repository field of a HomeViewModel that already exists. The constructor or
 * create keeps a provider. Each injectMembers call takes one value from that provider and passes
 * it to the static setter, which writes it straight onto the instance.
 */
package com.brirora.brirora.ui.home;

import com.brirora.brirora.data.repository.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public HomeViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new HomeViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    // get() runs on every call, so injecting the same view model twice can store a different
    // object, depending on the provider.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(HomeViewModel instance,
      AccountRepository accountRepository) {
    // The value is stored as given, with no null check.
    instance.accountRepository = accountRepository;
  }
}
