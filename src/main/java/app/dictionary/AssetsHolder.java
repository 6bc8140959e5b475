package app.dictionary;

import app.lang.Checks;
import app.repository.DataStoreRepository;

public final class AssetsHolder {
    public final DataStoreRepository assetsRepository;

    /**
     * A null repository is rejected at construction.
     */
    public AssetsHolder(DataStoreRepository assetsRepository) {
        Checks.checkParameterNotNull(assetsRepository, "assetsRepository");
        this.assetsRepository = assetsRepository;
    }
}
