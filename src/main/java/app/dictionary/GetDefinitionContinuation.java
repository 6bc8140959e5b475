/*
 * Suspension frame for WordLookup.lookup that keeps its parameters, intermediate result and resume
 * label between suspensions. When the awaited value arrives, invokeSuspend re-enters lookup with
 * this frame.
 */
package app.dictionary;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import result.LookupResult;
@DebugMetadata(c = "com.fennevo.findword.domain.interactor.GetDefinitionUseCase", f = "GetDefinitionUseCase.kt", l = {28, 30, 35}, m = "invoke", v = 1)
public final class GetDefinitionContinuation extends ContinuationImpl {
    public WordLookup.Param pendingParams;
    public LookupResult store;
    // Holds the value the last suspension resumed with, which lookup reads on re-entry.
    public Object rawResult;
    public int label;
    public final WordLookup useCase;

    public GetDefinitionContinuation(WordLookup wordLookup, Continuation completion) {
        super(completion);
        this.useCase = wordLookup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rawResult = result;
        // The sign bit marks a resume. lookup gets null params because the state lives in this
        // frame.
        label |= Integer.MIN_VALUE;
        return useCase.lookup(null, this);
    }
}
