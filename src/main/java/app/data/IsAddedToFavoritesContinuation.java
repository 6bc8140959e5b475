package app.data;

import l9.c_2;
import l9.e_2;

@e_2(c = "com.fennevo.findword.data.repository.LocalRepositoryImpl", f = "LocalRepositoryImpl.kt", l = 23, m = "isAddedToFavorites", v = 1)
public final class IsAddedToFavoritesContinuation extends c_2 {
    public Object result;
    public int label;
    public final LocalRepositoryImpl repository;

    public IsAddedToFavoritesContinuation(LocalRepositoryImpl repository, c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The sign bit of label is set before the call re-enters isAddedToFavorites, which gets
        // null and this object.
        label |= Integer.MIN_VALUE;
        return repository.isAddedToFavorites(null, this);
    }
}
