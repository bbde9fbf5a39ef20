package unnamed;

/** A button's click (tag 0): calls the handler it was built with. */
public final class ClickLambda implements FloatProvider {
    public final byte tag;
    public FloatProvider target;

    public ClickLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return target.invoke();
    }
}
