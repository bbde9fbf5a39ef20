package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's Saver: map saves a value as what its scope can keep, restore turns that back into the value. */
public class Mapping implements MappingSource {
    public Operation transform;
    public Function1 extractor;

    @Override
    public Object map(MappingContext scope, Object value) {
        return transform.invoke(scope, value);
    }

    public Object restore(Object saved) {
        return extractor.invoke(saved);
    }

    /** A value the scope can keep is kept as it is; any other is kept as its class name followed by its fields, each saved the same way. */
    static Object saveParts(MappingContext scope, Object value) {
        if (scope.canBeSaved(value)) return value;
        List<Object> saved = new ArrayList<>();
        saved.add(value.getClass().getName());
        try {
            for (Field field : fields(value.getClass())) saved.add(saveParts(scope, field.get(value)));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return saved;
    }

    /** The reverse of saveParts: builds the named class from its saved fields through the constructor that takes them all. */
    static Object restoreParts(Object saved) {
        Class<?> type = null;
        if (saved instanceof List && !((List<?>) saved).isEmpty() && ((List<?>) saved).get(0) instanceof String) {
            try {
                type = Class.forName((String) ((List<?>) saved).get(0));
            } catch (ClassNotFoundException e) {
                return saved;
            }
        }
        if (type == null) return saved;
        List<?> parts = (List<?>) saved;
        try {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                if (constructor.getParameterCount() != parts.size() - 1) continue;
                Object[] arguments = new Object[parts.size() - 1];
                for (int i = 0; i < arguments.length; i++) arguments[i] = restoreParts(parts.get(i + 1));
                constructor.setAccessible(true);
                return constructor.newInstance(arguments);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("Cannot restore " + type.getName());
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }
}

/** Stand-in for Compose's NonNullValueClassSaver, made by TypeMappings.create. */
final class FunctionMapping extends Mapping {
}

/** Stand-in for Compose's Saver(save, restore). */
final class Mappings {
    static Mapping of(Operation transform, Function1 extractor) {
        Mapping mapping = new Mapping();
        mapping.transform = transform;
        mapping.extractor = extractor;
        return mapping;
    }
}

/** Stand-in for the save lambdas of the text savers: each saves its value through Mapping.saveParts. */
class PrimaryTransforms implements Operation {
    final byte kind;

    PrimaryTransforms(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        // kind is ignored, so every saver saves by reflection; Compose's text savers each save
        // only their own type's chosen properties.
        return Mapping.saveParts((MappingContext) scope, value);
    }
}

final class SecondaryTransforms extends PrimaryTransforms {
    SecondaryTransforms(byte kind) {
        super(kind);
    }
}

/** Stand-in for the restore lambdas of the text savers: each restores through Mapping.restoreParts. */
class Extractors implements Function1<Object, Object> {
    final byte kind;

    Extractors(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return Mapping.restoreParts(saved);
    }
}

final class ExtraExtractors extends Extractors {
    ExtraExtractors(byte kind) {
        super(kind);
    }
}

final class SharedLambdas extends Extractors {
    SharedLambdas(byte kind) {
        super(kind);
    }
}

/** Stand-in for the auto saver's save: the value is kept as it is. */
final class DefaultTransform implements Operation {
    static final DefaultTransform INSTANCE = new DefaultTransform();

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}

/** Stand-in for the auto saver's restore: the saved value is the value. */
final class CommonLambdas {
    static final Function1 DEFAULT_EXTRACTOR = saved -> saved;
}
