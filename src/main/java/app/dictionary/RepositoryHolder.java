/*
 * Holds either a DataSource or a DictionaryRepository in a single Object field, so readers must
 * cast it back; only the repository constructor rejects null.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;
import app.repository.DictionaryRepository;
import app.source.DataSource;

public final class RepositoryHolder {

  public final Object repository;
  public RepositoryHolder(DataSource assetsRepository) {
    repository = assetsRepository;
  }
  public RepositoryHolder(DictionaryRepository assetsRepository) {
      Intrinsics.checkNotNullParameter(assetsRepository, "assetsRepository");
      this.repository = assetsRepository;
  }

}
