/*
 * Supplies the OtherAppDAO binding. get asks the held provider for an AppDatabase and passes it to
 * RoomModule.INSTANCE.provideOtherAppDatabase, so the DAO comes from whatever database that
 * provider yields.
 */
package pion.tech.flashcall.framework.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pion.tech.flashcall.framework.database.AppDatabase;
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO;

public final class RoomModule_ProvideOtherAppDatabaseFactory implements Factory<OtherAppDAO> {
  private final Provider<AppDatabase> dbProvider;

  public RoomModule_ProvideOtherAppDatabaseFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OtherAppDAO get() {
    // dbProvider.get() runs on every call, so whether one database is reused depends on how that
    // provider is scoped.
    return provideOtherAppDatabase(dbProvider.get());
  }

  public static RoomModule_ProvideOtherAppDatabaseFactory create(Provider<AppDatabase> dbProvider) {
    return new RoomModule_ProvideOtherAppDatabaseFactory(dbProvider);
  }

  /**
   * A null DAO from the module throws here, so consumers never receive null.
   */
  public static OtherAppDAO provideOtherAppDatabase(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideOtherAppDatabase(db));
  }
}
