/*
 * Holds thirty-three shared mapping constants, each pairing a transform with an extractor, plus
 * two helpers. All constants are built once in the static block during class initialization and
 * never reassigned. Those typed Mapping come from Mappings.of, and those typed FunctionMapping
 * come from create. create fills a fresh FunctionMapping's transform and extractor, then places a
 * store-store fence so other threads never see it half filled. lookupOrFalse maps a key through a
 * source in a context and turns both a null key and a null result into Boolean.FALSE.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public abstract class TypeMappings {
   /**
    * Fields typed Mapping are built by Mappings.of in the static block, each from one transform
    * and one extractor instance.
    */
   public static final Mapping MAPPING_1;
   public static final Mapping MAPPING_2;
   public static final Mapping MAPPING_3;
   public static final Mapping MAPPING_4;
   public static final Mapping MAPPING_5;
   public static final Mapping MAPPING_6;
   public static final Mapping MAPPING_7;
   public static final Mapping MAPPING_8;
   public static final Mapping MAPPING_9;
   public static final Mapping MAPPING_10;
   public static final Mapping MAPPING_11;
   public static final Mapping MAPPING_12;
   public static final Mapping MAPPING_13;
   public static final Mapping MAPPING_14;
   public static final Mapping MAPPING_15;
   public static final Mapping MAPPING_16;
   public static final Mapping MAPPING_17;
   public static final Mapping MAPPING_18;
   /**
    * Fields typed FunctionMapping are filled through create rather than Mappings.of.
    */
   public static final FunctionMapping MAPPING_19;
   public static final FunctionMapping MAPPING_20;
   public static final FunctionMapping MAPPING_21;
   public static final FunctionMapping MAPPING_22;
   public static final Mapping MAPPING_23;
   public static final Mapping MAPPING_24;
   public static final FunctionMapping MAPPING_25;
   public static final FunctionMapping MAPPING_26;
   public static final FunctionMapping MAPPING_27;
   public static final Mapping MAPPING_28;
   public static final Mapping MAPPING_29;
   public static final Mapping MAPPING_30;
   public static final FunctionMapping MAPPING_31;
   public static final FunctionMapping MAPPING_32;
   public static final FunctionMapping MAPPING_33;

   /**
    * Used for all ten FunctionMapping constants, so each gets its own instance with both fields
    * set before it is stored.
    */
   public static final FunctionMapping create(Operation transform, Function1 extractor) {
      FunctionMapping target = new FunctionMapping();
      target.transform = transform;
      target.extractor = extractor;
      // publish the fields before the mapping escapes
      VarHandle.storeStoreFence();
      return target;
   }

   public static final Object lookupOrFalse(Object key, MappingSource source, MappingContext context) {
      // A null key skips the source entirely instead of reaching map.
      Object value = key == null ? null : source.map(context, key);
      // A key the source maps to null also yields FALSE, so callers never receive null.
      return value == null ? Boolean.FALSE : value;
   }

   static {
      // Transform and extractor instances are chosen by byte mode codes, and the codes paired in
      // each line fix that constant's behaviour at class load.
      MAPPING_1 = Mappings.of(new PrimaryTransforms((byte)21), new Extractors((byte)0));
      MAPPING_2 = Mappings.of(new PrimaryTransforms((byte)28), new Extractors((byte)12));
      MAPPING_3 = Mappings.of(new SecondaryTransforms((byte)10), new Extractors((byte)24));
      MAPPING_4 = Mappings.of(new SecondaryTransforms((byte)19), new Extractors((byte)27));
      MAPPING_5 = Mappings.of(new SecondaryTransforms((byte)20), new Extractors((byte)28));
      MAPPING_6 = Mappings.of(new PrimaryTransforms((byte)26), new Extractors((byte)9));
      MAPPING_7 = Mappings.of(new SecondaryTransforms((byte)7), new Extractors((byte)20));
      MAPPING_8 = Mappings.of(new SecondaryTransforms((byte)18), new Extractors((byte)29));
      MAPPING_9 = Mappings.of(new SecondaryTransforms((byte)21), new ExtraExtractors((byte)0));
      MAPPING_10 = Mappings.of(new SecondaryTransforms((byte)22), new SharedLambdas((byte)29));
      MAPPING_11 = Mappings.of(new PrimaryTransforms((byte)22), new Extractors((byte)1));
      MAPPING_12 = Mappings.of(new PrimaryTransforms((byte)23), new Extractors((byte)2));
      MAPPING_13 = Mappings.of(new PrimaryTransforms((byte)24), new Extractors((byte)3));
      MAPPING_14 = Mappings.of(new PrimaryTransforms((byte)25), new Extractors((byte)4));
      MAPPING_15 = Mappings.of(new PrimaryTransforms((byte)27), new Extractors((byte)5));
      MAPPING_16 = Mappings.of(new PrimaryTransforms((byte)29), new Extractors((byte)6));
      MAPPING_17 = Mappings.of(new SecondaryTransforms((byte)0), new Extractors((byte)7));
      MAPPING_18 = Mappings.of(new SecondaryTransforms((byte)1), new Extractors((byte)8));
      // The only constant that uses the shared default transform and default extractor instead of
      // mode-coded instances.
      MAPPING_19 = create(DefaultTransform.INSTANCE, CommonLambdas.DEFAULT_EXTRACTOR);
      MAPPING_20 = create(new SecondaryTransforms((byte)2), new Extractors((byte)10));
      MAPPING_21 = create(new SecondaryTransforms((byte)3), new Extractors((byte)11));
      MAPPING_22 = create(new SecondaryTransforms((byte)4), new Extractors((byte)13));
      MAPPING_23 = Mappings.of(new SecondaryTransforms((byte)5), new Extractors((byte)14));
      MAPPING_24 = Mappings.of(new SecondaryTransforms((byte)6), new Extractors((byte)15));
      MAPPING_25 = create(new SecondaryTransforms((byte)8), new Extractors((byte)16));
      MAPPING_26 = create(new SecondaryTransforms((byte)9), new Extractors((byte)17));
      MAPPING_27 = create(new SecondaryTransforms((byte)11), new Extractors((byte)18));
      MAPPING_28 = Mappings.of(new SecondaryTransforms((byte)12), new Extractors((byte)19));
      MAPPING_29 = Mappings.of(new SecondaryTransforms((byte)13), new Extractors((byte)21));
      MAPPING_30 = Mappings.of(new SecondaryTransforms((byte)14), new Extractors((byte)22));
      MAPPING_31 = create(new SecondaryTransforms((byte)15), new Extractors((byte)23));
      MAPPING_32 = create(new SecondaryTransforms((byte)16), new Extractors((byte)25));
      MAPPING_33 = create(new SecondaryTransforms((byte)17), new Extractors((byte)26));
   }
}
