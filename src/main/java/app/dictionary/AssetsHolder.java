/*
 * Wraps a DictionaryRepository in a final public field; the constructor throws at once when given
 * null.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;
import app.repository.DictionaryRepository;
public final class AssetsHolder {
    public final DictionaryRepository assetsRepository;

    public AssetsHolder(DictionaryRepository assetsRepository) {
        Intrinsics.checkNotNullParameter(assetsRepository, "assetsRepository");
        this.assetsRepository = assetsRepository;
    }
}
