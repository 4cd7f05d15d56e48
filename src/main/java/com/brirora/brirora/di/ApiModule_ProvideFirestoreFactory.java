/*
 * Supplies a FirebaseFirestore from the module with no other dependencies. Each get calls the
 * module's provideFirestore again, and a null result throws NullPointerException.
 */
package com.brirora.brirora.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  private final ApiModule module;

  public ApiModule_ProvideFirestoreFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirestore(module);
  }

  public static ApiModule_ProvideFirestoreFactory create(ApiModule module) {
    return new ApiModule_ProvideFirestoreFactory(module);
  }

  public static FirebaseFirestore provideFirestore(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirestore());
  }
}
