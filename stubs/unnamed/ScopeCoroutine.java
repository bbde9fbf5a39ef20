package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlinx.coroutines' ScopeCoroutine: a coroutine over the caller's continuation uCont. */
public abstract class ScopeCoroutine implements Continuation<Object> {
    public final Continuation uCont;
    public final CoroutineContext context;

    public ScopeCoroutine(Continuation uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }

    /** Delivers the coroutine's result to uCont. */
    public abstract void tryResume(Object result);

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return context.context;
    }
}
