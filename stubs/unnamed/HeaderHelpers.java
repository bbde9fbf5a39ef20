package unnamed;

import okhttp3.internal.Internal;

/** Stand-in for OkHttp's header-builder helpers: a lenient add (the value trimmed, the name unchecked) and build; hands on to OkHttp. */
public final class HeaderHelpers {
    private HeaderHelpers() {
    }

    public static void add(ValueBuilder builder, String name, String value) {
        Internal.addHeaderLenient(builder.builder, name, value);
    }

    public static HeaderList build(ValueBuilder builder) {
        return new HeaderList(builder.builder.build());
    }
}
