/*
 * Parcel creator for two saved-state types, chosen by kind. Kind 0 restores a ParcelableState from
 * a value followed by a policy code. Every other kind restores a SavedStateMap from a count
 * followed by key/list pairs. Both createFromParcel overloads call the same reader, and a null
 * class loader is replaced by this code's own class's loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                // Array type follows the same kind switch as the readers.
                return new ParcelableState[size];
            default:
                return new SavedStateMap[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readState(parcel, null);
            default:
                return readStringListMap(parcel, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 0:
                return readState(parcel, loader);
            default:
                return readStringListMap(parcel, loader);
        }
    }

    public static SavedStateMap readStringListMap(Parcel parcel, ClassLoader classLoader) {
        classLoader = classLoader == null ? SavedStateMap.class.getClassLoader() : classLoader;
        // The count written first decides how many pairs are read.
        int size = parcel.readInt();
        ListMap map = new ListMap(size);
        int n = 0;
        while (n < size) {
            int n2 = n + 1;
            String key = parcel.readString();
            // The list is read and stored only when the key is non-null.
            if (key != null) {
                Object value = parcel.readValue(classLoader);
                // getClass makes a null list value fail here with a NullPointerException.
                value.getClass();
                map.put(key, (List) value);
            }
            n = n2;
        }
        MapHolder builder = new MapHolder();
        builder.map = map;
        // Publishes the map field before the builder is wrapped.
        VarHandle.storeStoreFence();
        return new SavedStateMap(builder);
    }

    public static ParcelableState readState(Parcel parcel, ClassLoader classLoader) {
        Object value = parcel.readValue(classLoader == null ? ParcelCreator.class.getClassLoader() : classLoader);
        // Policy codes: 0 means never-equal, 1 structural, 2 referential; any other code raises an
        // illegal-state error, and null is returned if that call comes back.
        int policy = parcel.readInt();
        StatePolicy policySet;
        if (policy != 0) {
            if (policy == 1) {
                policySet = StructuralPolicy.INSTANCE;
            } else if (policy != 2) {
                Throws.illegalState(TextFormat.wrap(policy, "Unsupported MutableState policy ", " was restored"));
                return null;
            } else {
                policySet = SnapshotPolicies.REFERENTIAL_EQUALITY;
            }
        } else {
            policySet = SnapshotPolicies.NEVER_EQUAL;
        }
        return new ParcelableState(value, policySet);
    }
}
