package app.dictionary;

import app.lang.Checks;
import app.repository.DataStoreRepository;
import app.source.DataSource;

/**
 * repository is typed Object, so callers must cast back to the type they passed in.
 */
public final class RepositoryHolder {

  public final Object repository;
  /**
   * Unlike the other constructor, this one does not check for null.
   */
  public RepositoryHolder(DataSource assetsRepository) {
    repository = assetsRepository;
  }
  public RepositoryHolder(DataStoreRepository assetsRepository) {
      Checks.checkParameterNotNull(assetsRepository, "assetsRepository");
      this.repository = assetsRepository;
  }

}
