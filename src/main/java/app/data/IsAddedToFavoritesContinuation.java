package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.fennevo.findword.data.repository.LocalRepositoryImpl", f = "LocalRepositoryImpl.kt", l = 23, m = "isAddedToFavorites", v = 1)
public final class IsAddedToFavoritesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DictionaryRepositoryImpl repository;

    public IsAddedToFavoritesContinuation(DictionaryRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before the call re-enters isFavorite, which gets
        // null and this object.
        label |= Integer.MIN_VALUE;
        return repository.isFavorite(null, this);
    }
}
