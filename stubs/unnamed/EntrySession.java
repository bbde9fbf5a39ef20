package unnamed;

import android.os.Bundle;

/** Stand-in for navigation's back-stack entry: a destination with its arguments and id. */
public final class EntrySession {
    public final EntryScope scope;
    public final EntryConfig config;
    public final Bundle arguments;
    public final EntryNavigator navigator;
    public final EntryStateHandle stateHandle;
    public final String id;
    public final Bundle savedState;

    /**
     * Holds only what it is given, with no lifecycle, unlike navigation's back-stack entry, a
     * LifecycleOwner.
     */
    public EntrySession(EntryScope scope, EntryConfig config, Bundle arguments, EntryNavigator navigator, EntryStateHandle stateHandle, String id, Bundle savedState) {
        this.scope = scope;
        this.config = config;
        this.arguments = arguments;
        this.navigator = navigator;
        this.stateHandle = stateHandle;
        this.id = id;
        this.savedState = savedState;
    }
}

interface EntryScope {
}

interface EntryConfig {
}

interface EntryNavigator {
}

interface EntryStateHandle {
}
