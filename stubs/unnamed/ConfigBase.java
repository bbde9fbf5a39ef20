package unnamed;

import java.util.Set;

/** A configuration of allowed, required and defaulted keys. */
public abstract class ConfigBase {
    public abstract Set getAllowedKeys();

    public abstract Set getRequiredKeys();

    public abstract Set getDefaultKeys();
}
