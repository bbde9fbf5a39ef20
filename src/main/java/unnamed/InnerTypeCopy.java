/*
 * Type parameter that forwards almost every query to a delegate but answers three itself: it
 * reports its own container, always claims capture from outer, and shifts the delegate's index by
 * indexOffset. All three fields are set from outside after construction, so delegate must be
 * assigned before any forwarded call.
 */
package unnamed;

import java.util.List;

public final class InnerTypeCopy implements TypeParam {
   public TypeParam delegate;
   public Declaration container;
   public int indexOffset;

   @Override
   public TypeParam getOriginal() {
      // Returns the delegate's original, so the copy never presents itself as an original.
      return this.delegate.getOriginal();
   }

   @Override
   public Declaration getContainer() {
      return this.container;
   }

   @Override
   public int getVariance() {
      return this.delegate.getVariance();
   }

   @Override
   public Storage getStorage() {
      return this.delegate.getStorage();
   }

   @Override
   public PlainType getDefaultType() {
      return this.delegate.getDefaultType();
   }

   @Override
   public boolean isReified() {
      return this.delegate.isReified();
   }

   // a copy is always captured from the outer declaration
   @Override
   public boolean isCapturedFromOuter() {
      return true;
   }

   @Override
   public TypeHead getTypeHead() {
      return this.delegate.getTypeHead();
   }

   @Override
   public Object accept(DescriptorVisitor visitor, Object data) {
      // Visitors are dispatched on the delegate, so they see the delegate rather than this copy.
      return this.delegate.accept(visitor, data);
   }

   @Override
   public AnnotationSet getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public SourceInfo getSource() {
      return this.delegate.getSource();
   }

   // the delegate's index shifted by this copy's offset
   @Override
   public int getIndex() {
      // Delegate index 1 with offset 2 gives 3.
      int indexOffset = this.indexOffset;
      return this.delegate.getIndex() + indexOffset;
   }

   @Override
   public SimpleName getName() {
      return this.delegate.getName();
   }

   @Override
   public List getUpperBounds() {
      return this.delegate.getUpperBounds();
   }

   @Override
   public String toString() {
      return this.delegate + "[inner-copy]";
   }
}
