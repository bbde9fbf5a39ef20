/*
 * Turns model-output text into usable values, parses a models JSON listing, encodes protocol names
 * as length-prefixed bytes, picks typefaces, solves a curve parameter for a distance, and
 * implements key mapping, hit testing, profile-install logging, identity index mapping and type
 * enhancement. The static helpers keep no state, and the instance methods read only the final mode
 * byte. That byte selects one of two key maps in onKeyEvent and silences both log methods when it
 * is 28. resolveType and resolveParameterType call each other, passing a running index into the
 * qualifier lookup so that nested type positions are numbered in order, and each returns how many
 * positions it consumed.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import java.io.EOFException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import okhttp3.Protocol;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONObject;

public final class InstallerKeyMapper implements KeyEventHandler, HitTestTarget, ProfileDiagnostics, IndexTranslator, ConstructorComparator, NodeMatcher {

    /**
     * Set once by the constructor. onKeyEvent treats 7 as its own key map and every other value as
     * the fallback map. Both logging methods stay silent when it is 28.
     */
    public final byte mode;

    public InstallerKeyMapper(byte mode) {
        this.mode = mode;
    }

    /**
     * Removes at most one layer of quotes and then one layer of bold markers, trimming after each
     * step. For example "  \"**Hi**\" " trims to "\"**Hi**\"", loses its quotes to give "**Hi**"
     * (length 6, which is over 4), and becomes "Hi". The quotes must be the same kind at both
     * ends, so "'x\"" is returned unchanged. A bare "****" of length 4 is also kept as it is.
     */
    public static String stripQuotesAndBold(String s) {
        // getClass is called only for its null check, so a null argument throws
        // NullPointerException before any work is done.
        s.getClass();
        String trimmed = StringsKt.trim(s).toString();
        if (trimmed.length() >= 2 && ((StringsKt.startsWith(trimmed, "\"", false) && trimmed.endsWith("\"")) || (StringsKt.startsWith(trimmed, "'", false) && trimmed.endsWith("'")))) {
            trimmed = StringsKt.trim(trimmed.substring(1, trimmed.length() - 1)).toString();
        }
        if (StringsKt.startsWith(trimmed, "**", false) && trimmed.endsWith("**") && trimmed.length() > 4) {
            trimmed = StringsKt.trim(trimmed.substring(2, trimmed.length() - 2)).toString();
        }
        return trimmed;
    }

    /**
     * Drops every HTTP_1_0 entry, then maps each remaining protocol to its toString name and keeps
     * the input order.
     */
    public static ArrayList toValueList(java.util.List<Protocol> protocols) {
        protocols.getClass();
        ArrayList filtered = new ArrayList();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((Protocol) next != Protocol.HTTP_1_0) {
                filtered.add(next);
            }
        }
        // The filtered size is only used as the initial capacity, and sizeOrDefault supplies 10
        // when that size is not available.
        ArrayList value = new ArrayList(ListUtils.sizeOrDefault(filtered, 10));
        for (Protocol it : (java.lang.Iterable<Protocol>) filtered) {
            value.add(it.toString());
        }
        return value;
    }

    /**
     * Strips a leading fenced-code marker and a trailing fence, then trims the result. For example
     * "```json\n{}\n```" becomes "{}". The json test ignores case, but only the literal "```json"
     * or "```JSON" prefix is removed.
     */
    public static String stripCodeFence(String text) {
        String s = StringsKt.trim(text).toString();
        if (StringsKt.startsWith(s, "```json", true)) {
            s = StringsKt.removePrefix(StringsKt.removePrefix(s, "```json"), "```JSON");
        } else if (StringsKt.startsWith(s, "```", false)) {
            s = StringsKt.removePrefix(s, "```");
        }
        // The trailing fence is removed only when it is the last thing in the text, so it must
        // come after the trim done above.
        return StringsKt.trim(s.endsWith("```") ? StringsKt.removeSuffix(s, "```") : s).toString();
    }

    // Walks the curve in thirds, accumulating segment lengths until x is reached.
    public static long solveCurveTime(CubicCurve curve, float x) {
        // Three points are sampled at t = 1/3, 2/3 and 1, starting from the first control point.
        // For chord lengths 2, 2 and 2 with x = 3, the first chord leaves xLeft = 1. The second
        // chord has dx = 2 >= 1, so t = 2/3 - (1 - 0.5)/3 = 0.5, and the method returns pack(0.5,
        // 3).
        float[] points = curve.points;
        int i = 1;
        long previous = PackedFloats.pack(points[0], points[1]);
        float totalLength = 0.0f;
        float xLeft = x;
        while (true) {
            float t = i / 3.0f;
            long current = curve.pointAt(t);
            float dx = CoreUtils.getDistance(CoreUtils.minus(current, previous));
            // Once the remaining distance fits in this chord, t is interpolated linearly back
            // along the chord in proportion to the part not needed.
            if (dx >= xLeft) {
                return PackedFloats.pack(t - (1.0f - xLeft / dx) / 3.0f, x);
            }
            xLeft -= dx;
            totalLength += dx;
            // If x is longer than all three chords together, the result is clamped to t = 1 and
            // carries the measured total length instead of x.
            if (i == 3) {
                return PackedFloats.pack(1.0f, totalLength);
            }
            i++;
            previous = current;
        }
    }

    /**
     * Writes each protocol name as one length byte followed by its UTF-8 text. HTTP_1_0 is already
     * filtered out by toValueList. For example [HTTP_1_1, HTTP_2] becomes 8, "http/1.1", 2, "h2".
     * The length is the char count and writeByte keeps only its low 8 bits.
     */
    public static byte[] encodeStringList(java.util.List<Protocol> l) throws EOFException {
        l.getClass();
        Buffer buffer = new Buffer();
        java.util.List<String> names = toValueList(l);
        for (String s : names) {
            buffer.writeByte(s.length());
            buffer.writeUtf8(s);
        }
        // Reading the full size drains the buffer into one array.
        byte[] byteArray = buffer.readByteArray(buffer.size());
        return byteArray;
    }

    /**
     * Each call creates a new random UUID string as the session id. config and navigator are
     * null-checked before construction, while launchArgs and saveStateHandle are passed through as
     * given.
     */
    public static EntrySession createSession(EntryScope scope, EntryConfig config, Bundle launchArgs, EntryNavigator navigator, EntryStateHandle saveStateHandle) {
        String id = UUID.randomUUID().toString();
        id.getClass();
        config.getClass();
        navigator.getClass();
        return new EntrySession(scope, config, launchArgs, navigator, saveStateHandle, id, null);
    }

    /**
     * i is the style selector: 1 requests italic, and 0 allows the shared default instances. With
     * no variant name, NORMAL gives Typeface.DEFAULT and BOLD gives DEFAULT_BOLD.
     */
    public static Typeface createTypeface(String variant, final FontWeightSpec s, final int i) {
        if (i == 0) {
            if (Objects2.areEqual(s, FontWeightSpec.NORMAL)) {
                if (variant == null || variant.length() == 0) {
                    return Typeface.DEFAULT;
                }
            } else if (Objects2.areEqual(s, FontWeightSpec.BOLD) && (variant == null || variant.length() == 0)) {
                return Typeface.DEFAULT_BOLD;
            }
        }
        // A null variant starts from DEFAULT, while any other name, including an empty one outside
        // the fast path, goes through Typeface.create with normal style. The weight and italic
        // flag are then applied to that base.
        Typeface baseTypeface = variant == null ? Typeface.DEFAULT : Typeface.create(variant, 0);
        return Typeface.create(baseTypeface, s.weight, i == 1);
    }

    /**
     * Returns the text from the first '{' through the last '}', inclusive, so nested braces stay
     * inside the span. For example "note {\"a\":{}} end" yields "{\"a\":{}}". It returns null when
     * either brace is missing or the last '}' comes before the first '{'.
     */
    public static String extractBracedSpan(String s) {
        s.getClass();
        int i = StringsKt.indexOf(s, '{', 0, false);
        int end = StringsKt.lastIndexOf(s, '}', StringsKt.getLastIndex(s), false);
        if (i == -1 || end == -1 || end <= i) {
            return null;
        }
        String substring = s.substring(i, end + 1);
        return substring;
    }

    /**
     * Tries the candidate keys in list order, and a missing key reads as "" through optString. The
     * first value that is still non-blank after quote and bold stripping wins. A value such as
     * "\"\"" cleans to empty and is skipped. When no key qualifies the result is "".
     */
    public static String readFirstNonBlank(JSONObject obj) {
        for (String key : (List<String>) JsonKeys.CANDIDATE_KEYS) {
            String value = obj.optString(key, "");
            value.getClass();
            if (!StringsKt.isBlank(value)) {
                String trimmed = stripQuotesAndBold(value);
                if (!StringsKt.isBlank(trimmed)) {
                    return trimmed;
                }
            }
        }
        return "";
    }

    private final void ignoreDiagnostic() {}

    private final void ignoreResult(int code, Object data) {}

    /**
     * Picks the first kind whose package equals boxedType and whose class-name prefix starts
     * value, then reads the rest as an unsigned decimal. With a prefix P, the value "P12" gives
     * number 12. No matching kind, an empty suffix or any non-digit character gives null.
     */
    public static TypedNumber parseSuffixedType(String value, final QualifiedName boxedType) {
        boxedType.getClass();
        FunctionClassKind[] kinds = FunctionClassKind.values();
        FunctionClassKind matched = null;
        for (int k = 0; k < kinds.length; k++) {
            FunctionClassKind candidate = kinds[k];
            if (Objects2.areEqual(candidate.packageFqName, boxedType) && StringsKt.startsWith(value, candidate.classNamePrefix, false)) {
                matched = candidate;
                break;
            }
        }
        if (matched == null) return null;
        String digits = value.substring(matched.classNamePrefix.length());
        if (digits.length() == 0) {
            return null;
        }
        int number = 0;
        int n = digits.length();
        for (int idx = 0; idx < n; idx++) {
            // Characters below '0' give a negative difference and characters above '9' give one of
            // 10 or more, so both fail the range test.
            int digit = digits.charAt(idx) - '0';
            if (digit < 0 || digit >= 10) {
                return null;
            }
            // No range check is made here, so a very long digit string wraps around in int
            // arithmetic.
            number = (number * 10) + digit;
        }
        TypedNumber spec = new TypedNumber();
        spec.kind = matched;
        spec.number = number;
        return spec;
    }

    /**
     * Expects an object whose "models" array holds entries with "name" and an optional
     * "supportedGenerationMethods" array. For an input listing "models/a" with ["generateContent"]
     * and "models/b" with ["embedContent"], the result is ["a"]. A blank input, a missing array or
     * unparsable JSON gives an empty list.
     */
    public static java.util.List<String> parseModelNames(String content) {
        content.getClass();
        if (StringsKt.isBlank(content)) {
            return CollectionsKt.emptyList();
        }
        try {
            JSONObject root = new JSONObject(content);
            JSONArray modelsArray = root.optJSONArray("models");
            if (modelsArray == null) {
                return CollectionsKt.emptyList();
            }
            MutableListBuilder modelNames = ListUtils.newListBuilder();
            int length = modelsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject model = modelsArray.optJSONObject(i);
                // Array slots that are not objects are skipped, not treated as errors.
                if (model != null) {
                    String name = model.optString("name", "");
                    JSONArray methods = model.optJSONArray("supportedGenerationMethods");
                    // An entry with no methods array at all is kept.
                    boolean supportsGen = true;
                    if (methods != null) {
                        // a listed model is kept only if one of its methods is generateContent
                        supportsGen = false;
                        IntSpan range = MathUtils.range(0, methods.length());
                        // An empty range skips the scan, so supportsGen stays false and the entry
                        // is dropped.
                        if (!(range instanceof Collection && ((Collection) range).isEmpty())) {
                            Iterator methodIterator = range.iterator();
                            while (((IntStepIterator) methodIterator).hasMore) {
                                int methodIndex = ((PrimitiveIntIterator) methodIterator).nextInt();
                                String method = methods.optString(methodIndex);
                                if (Objects2.areEqual(method, "generateContent")) {
                                    supportsGen = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (supportsGen) {
                        name.getClass();
                        // Blank names are dropped even when the entry supports generation. Only a
                        // leading "models/" is removed from the names that are kept.
                        if (!StringsKt.isBlank(name)) {
                            modelNames.add(StringsKt.removePrefix(name, "models/"));
                        }
                    }
                }
            }
            List data = ListUtils.buildList(modelNames);
            return (java.util.List<String>) data;
        } catch (Exception e) {
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public boolean canHandle(TargetNode hit) {
        // This matcher never claims a hit node.
        return false;
    }

    @Override
    public boolean isSameItem(TypeConstructorInfo node, TypeConstructorInfo cached) {
        // Items are the same exactly when equals says so, with no separate identity check.
        return node.equals(cached);
    }

    @Override
    public int getVersion() {
        // The version reported is the fixed value 8.
        return 8;
    }

    @Override
    public boolean supportsType(TargetNode type) {
        // A node supports the type only when the flag lookup, which defaults to false, reports
        // true.
        return Objects2.isTrue(TypeProjections.lookupFlag(MathUtils.nodeOf(type), false));
    }

    @Override
    public void applyLongValue(final LayoutNode layoutNode, final long pointer, final HitTestResult hitTestResult, final int depth, final boolean z) {
        // The pointer is mapped through toLocal of the outermost coordinator in the chain, and the
        // mapped position is what hitTest receives along with SEARCH_SOURCE.
        NodeChain nodeChain = layoutNode.nodes;
        Coordinator coordinator = (Coordinator) nodeChain.outer;
        HitTestTarget searchSource = Coordinator.SEARCH_SOURCE;
        long x = coordinator.toLocal(pointer);
        ((Coordinator) nodeChain.outer).hitTest(searchSource, x, hitTestResult, 1, z);
    }

    @Override
    public void logCompressedProfile() {
        // Mode 28 drops this diagnostic; every other mode writes it at debug level.
        switch (mode) {
            case 28:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public void logResultCode(final int i, final Object obj) {
        // Mode 28 drops every result. Otherwise codes 1 to 8, 10 and 11 get names, and any other
        // code, such as 9, logs an empty message.
        switch (mode) {
            case 28:
                break;
            default: {
                String message;
                switch (i) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        message = "";
                        break;
                }
                // Codes 6, 7 and 8 are logged as errors along with obj cast to Throwable, so obj
                // must then be a Throwable or null. All other codes log at debug level without
                // obj.
                if (i == 6 || i == 7 || i == 8) {
                    Log.e("ProfileInstaller", message, (Throwable) obj);
                } else {
                    Log.d("ProfileInstaller", message);
                }
                break;
            }
        }
    }

    @Override
    public boolean shouldSkip(final HitTestResult hitTestResult, final LayoutNode layoutNode) {
        // No hit result is ever skipped.
        return false;
    }

    @Override
    public boolean isNotHidden(final LayoutNode layoutNode) {
        // A node counts as hidden only when it has a config whose isClearing is set, and a null
        // config counts as visible.
        NodeConfig config = layoutNode.getConfig();
        if (config != null && config.isClearing) {
            return false;
        }
        return true;
    }

    @Override
    public int mapOffset(int offset) {
        // Offsets map to themselves, so this translation is the identity.
        return offset;
    }

    @Override
    public int mapIndex(int index) {
        return index;
    }

    /**
     * Returns the number of qualifier index positions this type consumed, paired with the enhanced
     * type or null when nothing changed. Error types consume one position and stay unchanged. Both
     * bounds of a flexible type are resolved at the same index i, the lower with selector 1 and
     * the upper with selector 2. A simple type uses selector 3.
     */
    public CountedResult resolveType(UnwrappedTypeInfo type, IndexedFunction howThisTypeIsUsed, int i, boolean allowedLogicJvmX) {
        if (TypeChecks.isErrorType(type)) {
            return new CountedResult(1, null);
        }

        if (type instanceof FlexibleTypeInfo) {
            // The flag is true exactly for raw types. It is passed down so that, when
            // allowedLogicJvmX is also set, argument enhancement is turned off.
            boolean currTypeArgIsLowerBound = type instanceof RawTypeInfo;
            FlexibleTypeInfo flexible = (FlexibleTypeInfo) type;
            SimpleTypeInfo upper = flexible.upperBound;
            SimpleTypeInfo lower = flexible.lowerBound;
            EnhancementResult lowerResult = resolveParameterType(flexible.lowerBound, howThisTypeIsUsed, i, 1, currTypeArgIsLowerBound, allowedLogicJvmX);
            EnhancementResult upperResult = resolveParameterType(flexible.upperBound, howThisTypeIsUsed, i, 2, currTypeArgIsLowerBound, allowedLogicJvmX);
            SimpleTypeInfo enhancedLower = lowerResult.type;
            SimpleTypeInfo enhancedUpper = upperResult.type;
            // When neither bound changed, the caller keeps the original type, but the count is
            // still returned so the index keeps advancing.
            if (enhancedLower == null && enhancedUpper == null) {
                return new CountedResult(lowerResult.size, null);
            }
            // A marked result means nullability was decided with the flagResult qualifier. The new
            // bounds are then wrapped around the original through enhance instead of being
            // returned as a plain flexible type.
            if (lowerResult.marked || upperResult.marked) {
                UnwrappedTypeInfo wrappedType;
                if (enhancedUpper == null) {
                    wrappedType = enhancedLower;
                } else {
                    wrappedType = TypeFactory.flexibleType(enhancedLower == null ? enhancedUpper : enhancedLower, enhancedUpper);
                }
                return new CountedResult(lowerResult.size, FlexibleTypesJvm.enhance(type, wrappedType));
            }
            // Unchanged bounds are filled from the original, and raw types stay raw. For example,
            // with only the lower bound enhanced, the result is flexible(enhancedLower, upper).
            UnwrappedTypeInfo enhanced = currTypeArgIsLowerBound
                    ? new RawTypeInfo(
                            enhancedLower == null ? lower : enhancedLower,
                            enhancedUpper == null ? upper : enhancedUpper)
                    : TypeFactory.flexibleType(
                            enhancedLower == null ? lower : enhancedLower,
                            enhancedUpper == null ? upper : enhancedUpper);
            // The count comes from the lower-bound pass only, since both bounds walk the same
            // positions.
            int size = lowerResult.size;
            return new CountedResult(size, enhanced);
        }

        if (type instanceof SimpleTypeInfo) {
            // A simple type carries no flexible bounds, so selector 3 skips collection mapping and
            // nullability and enhances only the arguments.
            EnhancementResult result = resolveParameterType((SimpleTypeInfo) type, howThisTypeIsUsed, i, 3, false, allowedLogicJvmX);
            UnwrappedTypeInfo enhancedType = result.type;
            boolean flexibleTypeFallback = result.marked;
            if (flexibleTypeFallback) {
                enhancedType = FlexibleTypesJvm.enhance(type, enhancedType);
            }
            int size = result.size;
            return new CountedResult(size, enhancedType);
        }

        Failures.unreachable();
        return null;
    }

    /**
     * startArgIndex 1 marks a lower bound, 2 an upper bound and 3 an inflexible type, as the calls
     * from resolveType show. The returned size is 1 for this type plus the positions used by its
     * arguments. For example, a type with two non-star arguments that have no arguments of their
     * own gives size 3.
     */
    public EnhancementResult resolveParameterType(SimpleTypeInfo parameter, IndexedFunction howThisTypeIsUsed, int i, int startArgIndex, boolean currTypeArgIsLowerBound, boolean allowedLogicJvmX) {
        if (startArgIndex == 0) {
            throw null;
        }
        boolean enhanceArguments = !(allowedLogicJvmX && currTypeArgIsLowerBound);
        // An inflexible type with no arguments has nothing to enhance and consumes exactly one
        // position.
        if (startArgIndex == 3 && parameter.getArguments().isEmpty()) {
            return new EnhancementResult(null, 1, false);
        }

        ClassifierInfo classifier = parameter.getConstructor().getClassifier();
        if (classifier == null) {
            return new EnhancementResult(null, 1, false);
        }

        TypeQualifiers attr = (TypeQualifiers) howThisTypeIsUsed.invoke(i);
        ClassifierInfo mappedClassifier = null;
        AnnotationSet restAnnotation = TypeAnnotations.NULLABILITY_MARKER;
        if (startArgIndex == 0) {
            throw null;
        } else if (startArgIndex != 3 && (classifier instanceof ClassInfo)) {
            // A READ_ONLY qualifier on a lower bound swaps a mutable collection class for its
            // read-only counterpart, which is looked up through the class's module. A MUTABLE
            // qualifier on an upper bound does the reverse.
            if (attr.mutability == MutabilityKind.READ_ONLY && startArgIndex == 1) {
                ClassInfo mutableClass = (ClassInfo) classifier;
                String mappingName = CollectionMappings.NAME;
                QualifiedName mutableName = ClassNames.fqNameOf(mutableClass);
                HashMap mutableToReadOnly = CollectionMappings.MUTABLE_TO_READ_ONLY;
                if (mutableToReadOnly.containsKey(mutableName)) {
                    ClassIdentifier readOnlyId = (ClassIdentifier) mutableToReadOnly.get(ClassNames.fqNameOf(mutableClass));
                    if (readOnlyId != null) {
                        mappedClassifier = ModuleLookup.of(mutableClass).getClassById(readOnlyId);
                    } else {
                        Errors.illegalArgument("Given class ", mutableClass, " is not a mutable collection");
                        return null;
                    }
                }
            } else if (attr.mutability == MutabilityKind.MUTABLE && startArgIndex == 2) {
                ClassInfo readOnlyClass = (ClassInfo) classifier;
                String mappingName = CollectionMappings.NAME;
                QualifiedName readOnlyName = ClassNames.fqNameOf(readOnlyClass);
                if (CollectionMappings.READ_ONLY_TO_MUTABLE.containsKey(readOnlyName)) {
                    mappedClassifier = CollectionConverter.toMutable(readOnlyClass);
                }
            }
        }

        NullabilityKind nullability = attr.nullability;
        Boolean isMarkedNullable = null;
        if (startArgIndex == 0) {
            throw null;
        } else if (startArgIndex != 3) {
            // Nullability is decided only for flexible bounds. Switch case 1 forces nullable, case
            // 2 forces not-null, and anything else, including a null kind, leaves it undecided.
            switch (nullability == null ? -1 : NullabilitySwitch.$SwitchMap$unnamed$NullabilityKind[nullability.ordinal()]) {
                case 1: isMarkedNullable = Boolean.TRUE; break;
                case 2: isMarkedNullable = Boolean.FALSE; break;
                default: break;
            }
        }

        TypeConstructorInfo replacementType;
        if (mappedClassifier != null) {
            replacementType = mappedClassifier.getTypeConstructor();
        } else {
            replacementType = parameter.getConstructor();
        }

        // Index i belongs to this type itself, so its arguments are numbered from i + 1.
        int j = i + 1;

        List arguments = parameter.getArguments();
        Iterable parameters = replacementType.getParameters();

        // Arguments are paired with the replacement constructor's parameters, and pairing stops at
        // the shorter list.
        List argumentResults = new ArrayList(
                Math.min(ListUtils.sizeOrDefault(arguments, 10), ListUtils.sizeOrDefault(parameters, 10)));
        Iterator argumentIterator = arguments.iterator();
        Iterator parameterIterator = parameters.iterator();
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            TypeParameterInfo typeParameter = (TypeParameterInfo) parameterIterator.next();
            TypeArgument projectionInfo = (TypeArgument) argumentIterator.next();
            CountedResult argumentResult;
            if (enhanceArguments) {
                if (projectionInfo.isStar()) {
                    // A star projection always consumes one position. It becomes a flexible type
                    // with a not-null lower and nullable upper only when its own index asks for
                    // forced flexibility.
                    if (((TypeQualifiers) howThisTypeIsUsed.invoke(j)).nullability == NullabilityKind.FORCE_FLEXIBILITY) {
                        UnwrappedTypeInfo starType = projectionInfo.getType().unwrap();
                        UnwrappedTypeInfo flexibleStar = TypeFactory.flexibleType(FlexibleBounds.lowerBound(starType).markNullable(false), FlexibleBounds.upperBound(starType).markNullable(true));
                        argumentResult = new CountedResult(1, flexibleStar);
                    } else {
                        argumentResult = new CountedResult(1, null);
                    }
                } else {
                    TypeInfo argumentType = projectionInfo.getType();
                    argumentResult = resolveType(argumentType.unwrap(), howThisTypeIsUsed, j, allowedLogicJvmX);
                }
            } else {
                // With enhancement off, an argument consumes no positions, so the following
                // indexes do not shift.
                argumentResult = new CountedResult(0, null);
            }
            j += argumentResult.count;
            TypeInfo enhancedType = (TypeInfo) argumentResult.value;
            TypeArgument enhancedArgument;
            // An enhanced argument keeps its original variance. An unenhanced argument becomes a
            // null slot when nothing was mapped, a star projection when the classifier was swapped
            // and the argument is a star, and otherwise its original type projected against the
            // new parameter.
            if (enhancedType != null) {
                int variance = projectionInfo.getVariance();
                if (variance == 0) throw null;
                enhancedArgument = TypeProjections.createProjection(enhancedType, variance, typeParameter);
            } else if (mappedClassifier == null || projectionInfo.isStar()) {
                if (mappedClassifier == null) {
                    enhancedArgument = null;
                } else {
                    enhancedArgument = TypeUtils.starProjection(typeParameter);
                }
            } else {
                TypeInfo originalType = projectionInfo.getType();
                int variance = projectionInfo.getVariance();
                if (variance == 0) throw null;
                enhancedArgument = TypeProjections.createProjection(originalType, variance, typeParameter);
            }
            argumentResults.add(enhancedArgument);
        }

        int size = j - i;

        // When nothing was mapped, nullability is undecided and every argument slot is null, the
        // type is unchanged and only its size is reported.
        boolean mustBeRaw = mappedClassifier == null && isMarkedNullable == null;
        if (mustBeRaw) {
            for (Object argumentResult : argumentResults) {
                if (argumentResult == null) continue;
                mustBeRaw = false;
                break;
            }
            if (mustBeRaw) {
                return new EnhancementResult(null, size, false);
            }
        }

        // The annotations combine the original ones, the mutability marker if the classifier was
        // swapped, and the nullability marker if nullability was decided. A single non-null set is
        // used as it is, and two or three are joined into one delegating set.
        AnnotationSet finalAnnotations = parameter.getAnnotations();
        AnnotationSet typeParameterAnnotation = TypeAnnotations.MUTABILITY_MARKER;
        if (mappedClassifier == null) {
            typeParameterAnnotation = null;
        }
        AnnotationSet mutableAnnotation = typeParameterAnnotation;

        AnnotationSet nullabilityAnnotation = restAnnotation;
        if (isMarkedNullable == null) {
            nullabilityAnnotation = null;
        }

        java.util.List allAnnotations = ArraysKt.filterNotNull(new AnnotationSet[]{finalAnnotations, mutableAnnotation, nullabilityAnnotation});
        AnnotationSet finalAnnotation;
        switch (allAnnotations.size()) {
            case 0: {
                Failures.illegalState("At least one Annotations object expected");
                return null;
            }
            case 1: {
                Object single = CollectionsKt.single(allAnnotations);
                finalAnnotation = (AnnotationSet) single;
                break;
            }
            default: {
                final java.util.List _allAnnotations = CollectionsKt.toList(allAnnotations);
                final AnnotationSet detArrayListAnnotations = new AnnotationSet((byte) 1);
                detArrayListAnnotations.delegates = _allAnnotations;
                // The fence orders the write of delegates before the new set is published through
                // the returned type.
                VarHandle.storeStoreFence();
                finalAnnotation = detArrayListAnnotations;
                break;
            }
        }

        // Null result slots fall back to the original argument at the same position.
        List originalArguments = parameter.getArguments();
        Iterator resultIterator = argumentResults.iterator();
        Iterator originalIterator = originalArguments.iterator();

        List newArguments = new ArrayList(Math.min(ListUtils.sizeOrDefault(argumentResults, 10), ListUtils.sizeOrDefault(originalArguments, 10)));
        while (resultIterator.hasNext() && originalIterator.hasNext()) {
            Object resultItem = resultIterator.next();
            Object originalItem = originalIterator.next();
            TypeArgument originalArgument = (TypeArgument) originalItem;
            TypeArgument enhancedArgument = (TypeArgument) resultItem;
            if (enhancedArgument != null) {
                originalArgument = enhancedArgument;
            }
            newArguments.add(originalArgument);
        }

        // An undecided nullability keeps the parameter's own nullable mark.
        boolean finalIsMarkedNullable = isMarkedNullable == null ? parameter.isMarkedNullable() : isMarkedNullable.booleanValue();
        SimpleTypeInfo finalType = TypeFactory.simpleType(finalAnnotation, replacementType, newArguments, finalIsMarkedNullable);

        if (attr.wrapType) {
            WrappedSimpleType wrapped = new WrappedSimpleType();
            wrapped.original = finalType;
            finalType = wrapped;
        }
        // The marked flag is set only when nullability was decided and the qualifier asks for
        // flagging. resolveType uses it to wrap the result with enhance.
        boolean flagged = (isMarkedNullable != null) && attr.flagResult;
        return new EnhancementResult(finalType, size, flagged);
    }

    // Key codes are compared in packed form, with the code shifted into the upper 32 bits.
    @Override
    public KeyAction onKeyEvent(KeyEvent keyEvent) {
        // Mode 7 returns null when no entry matches. Every other mode tries its short list first
        // and then defers to KeyMappings.DEFAULT. The modifier mask values 10, 2, 8, 0, 9 and 1
        // are compared exactly, so an extra modifier misses every branch.
        switch (mode) {
            case 7: {
                int modifiers = CoreUtils.modifierMask(keyEvent);
                if (modifiers == 10) {
                    long key = ((long) keyEvent.getKeyCode()) << 32;
                    // The same packed key maps to REDO under mask 10 but to UNDO under mask 2.
                    if (KeyUtils.keysEqual(key, 231928233984L)) {
                        return KeyAction.REDO;
                    }
                } else if (modifiers == 2) {
                    long key = ((long) keyEvent.getKeyCode()) << 32;
                    // Several keys have two packed constants, and a match on either one is enough.
                    if (KeyUtils.keysEqual(key, 133143986176L) || KeyUtils.keysEqual(key, 532575944704L) || KeyUtils.keysEqual(key, -4294967334654705664L)) {
                        return KeyAction.COPY;
                    }
                    if (KeyUtils.keysEqual(key, 214748364800L)) {
                        return KeyAction.PASTE;
                    }
                    if (KeyUtils.keysEqual(key, 223338299392L)) {
                        return KeyAction.CUT;
                    }
                    if (KeyUtils.keysEqual(key, 124554051584L)) {
                        return KeyAction.SELECT_ALL;
                    }
                    if (KeyUtils.keysEqual(key, 227633266688L)) {
                        return KeyAction.REDO;
                    }
                    if (KeyUtils.keysEqual(key, 231928233984L)) {
                        return KeyAction.UNDO;
                    }
                } else if (modifiers == 8) {
                    long key = ((long) keyEvent.getKeyCode()) << 32;
                    if (KeyUtils.keysEqual(key, 90194313216L) || KeyUtils.keysEqual(key, -4294967308884901888L)) {
                        return KeyAction.SELECT_LEFT_CHAR;
                    }
                    if (KeyUtils.keysEqual(key, 94489280512L) || KeyUtils.keysEqual(key, -4294967313179869184L)) {
                        return KeyAction.SELECT_RIGHT_CHAR;
                    }
                    if (KeyUtils.keysEqual(key, 81604378624L) || KeyUtils.keysEqual(key, -4294967300294967296L)) {
                        return KeyAction.SELECT_UP;
                    }
                    if (KeyUtils.keysEqual(key, 85899345920L) || KeyUtils.keysEqual(key, -4294967304589934592L)) {
                        return KeyAction.SELECT_DOWN;
                    }
                    if (KeyUtils.keysEqual(key, 395136991232L) || KeyUtils.keysEqual(key, -4294967326064771072L)) {
                        return KeyAction.SELECT_PAGE_UP;
                    }
                    if (KeyUtils.keysEqual(key, 399431958528L) || KeyUtils.keysEqual(key, -4294967330359738368L)) {
                        return KeyAction.SELECT_PAGE_DOWN;
                    }
                    if (KeyUtils.keysEqual(key, 523986010112L) || KeyUtils.keysEqual(key, -4294967317474836480L)) {
                        return KeyAction.SELECT_LINE_START;
                    }
                    if (KeyUtils.keysEqual(key, 528280977408L) || KeyUtils.keysEqual(key, -4294967321769803776L)) {
                        return KeyAction.SELECT_LINE_END;
                    }
                    // Under mask 8 this packed key gives PASTE, while under mask 2 the same value
                    // gives COPY.
                    if (KeyUtils.keysEqual(key, 532575944704L) || KeyUtils.keysEqual(key, -4294967334654705664L)) {
                        return KeyAction.PASTE;
                    }
                } else if (modifiers == 0) {
                    long key = ((long) keyEvent.getKeyCode()) << 32;
                    if (KeyUtils.keysEqual(key, 90194313216L) || KeyUtils.keysEqual(key, -4294967308884901888L)) {
                        return KeyAction.LEFT_CHAR;
                    }
                    if (KeyUtils.keysEqual(key, 94489280512L) || KeyUtils.keysEqual(key, -4294967313179869184L)) {
                        return KeyAction.RIGHT_CHAR;
                    }
                    if (KeyUtils.keysEqual(key, 81604378624L) || KeyUtils.keysEqual(key, -4294967300294967296L)) {
                        return KeyAction.UP;
                    }
                    if (KeyUtils.keysEqual(key, 85899345920L) || KeyUtils.keysEqual(key, -4294967304589934592L)) {
                        return KeyAction.DOWN;
                    }
                    if (KeyUtils.keysEqual(key, 98784247808L)) {
                        return KeyAction.CENTER;
                    }
                    if (KeyUtils.keysEqual(key, 395136991232L) || KeyUtils.keysEqual(key, -4294967326064771072L)) {
                        return KeyAction.PAGE_UP;
                    }
                    if (KeyUtils.keysEqual(key, 399431958528L) || KeyUtils.keysEqual(key, -4294967330359738368L)) {
                        return KeyAction.PAGE_DOWN;
                    }
                    if (KeyUtils.keysEqual(key, 523986010112L) || KeyUtils.keysEqual(key, -4294967317474836480L)) {
                        return KeyAction.LINE_START;
                    }
                    if (KeyUtils.keysEqual(key, 528280977408L) || KeyUtils.keysEqual(key, -4294967321769803776L)) {
                        return KeyAction.LINE_END;
                    }
                    // Either of two packed values produces NEW_LINE.
                    if (KeyUtils.keysEqual(key, 283467841536L) || KeyUtils.keysEqual(key, 687194767360L)) {
                        return KeyAction.NEW_LINE;
                    }
                    if (KeyUtils.keysEqual(key, 287762808832L)) {
                        return KeyAction.DELETE_PREV_CHAR;
                    }
                    if (KeyUtils.keysEqual(key, 481036337152L)) {
                        return KeyAction.DELETE_NEXT_CHAR;
                    }
                    if (KeyUtils.keysEqual(key, 1198295875584L)) {
                        return KeyAction.PASTE;
                    }
                    if (KeyUtils.keysEqual(key, 1189705940992L)) {
                        return KeyAction.CUT;
                    }
                    if (KeyUtils.keysEqual(key, 1194000908288L)) {
                        return KeyAction.COPY;
                    }
                    if (KeyUtils.keysEqual(key, 261993005056L)) {
                        return KeyAction.TAB;
                    }
                }
                return null;
            }
            default: {
                KeyAction resolved;
                int modifiers = CoreUtils.modifierMask(keyEvent);
                // Mask 9 yields the selecting forms of the four line and document moves, and mask
                // 1 the plain forms. Under mask 1, the packed value that gives DELETE_PREV_CHAR in
                // mode 7 gives DELETE_FROM_LINE_START instead.
                if (modifiers == 9) {
                    long key = ((long) keyEvent.getKeyCode()) << 32;
                    if (KeyUtils.keysEqual(key, 90194313216L)) {
                        resolved = KeyAction.SELECT_LINE_LEFT;
                    } else if (KeyUtils.keysEqual(key, 94489280512L)) {
                        resolved = KeyAction.SELECT_LINE_RIGHT;
                    } else if (KeyUtils.keysEqual(key, 81604378624L)) {
                        resolved = KeyAction.SELECT_HOME;
                    } else if (KeyUtils.keysEqual(key, 85899345920L)) {
                        resolved = KeyAction.SELECT_END;
                    } else {
                        resolved = null;
                    }
                } else if (modifiers == 1) {
                    long key = ((long) keyEvent.getKeyCode()) << 32;
                    if (KeyUtils.keysEqual(key, 90194313216L)) {
                        resolved = KeyAction.LINE_LEFT;
                    } else if (KeyUtils.keysEqual(key, 94489280512L)) {
                        resolved = KeyAction.LINE_RIGHT;
                    } else if (KeyUtils.keysEqual(key, 81604378624L)) {
                        resolved = KeyAction.HOME;
                    } else if (KeyUtils.keysEqual(key, 85899345920L)) {
                        resolved = KeyAction.END;
                    } else if (KeyUtils.keysEqual(key, 287762808832L)) {
                        resolved = KeyAction.DELETE_FROM_LINE_START;
                    } else {
                        resolved = null;
                    }
                } else {
                    resolved = null;
                }
                // An unmatched event is passed on to the default mapping instead of being dropped.
                if (resolved == null) {
                    return KeyMappings.DEFAULT.onKeyEvent(keyEvent);
                }
                return resolved;
            }
        }
    }
}
