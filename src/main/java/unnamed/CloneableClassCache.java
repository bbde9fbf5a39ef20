/*
 * Supplies a lazily built Cloneable class descriptor and its clone function to descriptor lookups.
 * getClassifier returns the descriptor for the matching class id, and getFunctions returns its
 * unwrapped functions for the clone name. Both read the descriptor through classCache, keyed by
 * the single property in PROPERTIES. hasFunction answers by comparing names alone, without
 * building the descriptor.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class CloneableClassCache implements DescriptorProvider {
   public static final KProperty[] PROPERTIES;
   public static final InstallerKeyMapper DEFAULT_FLAGS;
   public static final Name FUNCTION_NAME;
   public static final FqName CLASS_NAME;
   public static final ClassId CLASS_ID;
   public final ModuleDescriptor moduleDescriptor;
   public final Function1 defaultValue;
   public final LazyValue classCache;

   static {
      ReflectionFactory factory = ReflectionHolder.FACTORY;
      KClass kotlinClass = factory.getOrCreateKotlinClass(CloneableClassCache.class);
      // This property reference is the key passed to Delegates.getValue when the cached descriptor
      // is read.
      PROPERTIES = new KProperty[]{factory.property1(new PropertyReference1(kotlinClass, "cloneable",
            "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;"))};
      DEFAULT_FLAGS = new InstallerKeyMapper((byte) 6);
      FUNCTION_NAME = BuiltInNames.CLONE;
      QualifiedName cloneable = BuiltinsHolder.CLONEABLE;
      CLASS_NAME = cloneable.getFqName();
      CLASS_ID = ClassId.topLevel(cloneable.getClassId());
   }

   public CloneableClassCache(StorageManager storageManager, ModuleDescriptor moduleDescriptor) {
      ValueFactory factory = ValueFactory.INSTANCE;
      this.moduleDescriptor = moduleDescriptor;
      this.defaultValue = factory;
      // The value that classCache computes comes from this factory, which is given this instance
      // and the storage manager.
      ClassFactory classFactory = new ClassFactory(this, storageManager, (byte) 5);
      this.classCache = new LazyValue(storageManager, classFactory);
   }

   @Override
   public final Collection getFunctions(Name name) {
      if (name.equals(FUNCTION_NAME)) {
         KProperty property = PROPERTIES[0];
         return (Collection) Descriptors.unwrap((CloneableDescriptor) Delegates.getValue(this.classCache, property));
      }
      // Any name other than the clone name gets the shared empty collection.
      return CollectionsHolder.EMPTY;
   }

   @Override
   public final ClassifierDescriptor getClassifier(ClassId classId) {
      if (classId.equals(CLASS_ID)) {
         KProperty property = PROPERTIES[0];
         return (CloneableDescriptor) Delegates.getValue(this.classCache, property);
      }
      // Class ids other than CLASS_ID have no classifier here.
      return null;
   }

   @Override
   public final boolean hasFunction(Name name, FqName fqName) {
      // Both the class name and the function name must match, and no descriptor is built to
      // answer.
      return fqName.equals(CLASS_NAME) && name.equals(FUNCTION_NAME);
   }
}
