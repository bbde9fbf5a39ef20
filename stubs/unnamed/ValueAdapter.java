package unnamed;

import com.squareup.moshi.JsonAdapter;

/** Stands in for the Moshi JsonAdapter a binding holds; hands on to a Moshi adapter. */
public final class ValueAdapter {
    public final JsonAdapter<Object> moshi;

    public ValueAdapter(JsonAdapter<Object> moshi) {
        this.moshi = moshi;
    }
}
