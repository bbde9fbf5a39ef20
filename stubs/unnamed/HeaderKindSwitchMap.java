package unnamed;

/** Stand-in for the switch map javac makes for a switch over HeaderKind: by ordinal, the case each kind takes. */
public final class HeaderKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$HeaderKind = {5, 6, 1, 4, 2, 3};

    private HeaderKindSwitchMap() {
    }
}
