package unnamed;

/** Stands in for kotlinx.coroutines' recoverResult: the result a coroutine received is already a Result (value or failure). */
public final class ShapeDrawing {
    private ShapeDrawing() {
    }

    public static Object toResult(Object state) {
        return state;
    }
}
