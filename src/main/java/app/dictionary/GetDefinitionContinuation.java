package app.dictionary;

import app.continuations.ContinuationFrame;
import app.continuations.ContinuationMetadata;
import result.LookupResult;
@ContinuationMetadata(c = "com.fennevo.findword.domain.interactor.GetDefinitionUseCase", f = "GetDefinitionUseCase.kt", l = {28, 30, 35}, m = "invoke", v = 1)
public final class GetDefinitionContinuation extends ContinuationFrame {
    public WordLookup.Param pendingParams;
    public LookupResult store;
    public Object rawResult;
    public int label;
    public final WordLookup useCase;

    public GetDefinitionContinuation(WordLookup wordLookup, ContinuationFrame completion) {
        super(completion);
        this.useCase = wordLookup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rawResult = obj;
        // The sign bit marks a resume. invoke gets null params because the state lives in this
        // frame.
        label |= Integer.MIN_VALUE;
        return useCase.invoke(null, this);
    }
}
