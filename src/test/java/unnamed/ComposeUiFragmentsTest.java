/*
 * Measures, places and updates small pieces of a layout and animation toolkit using hand-built
 * nodes. Fixed children return themselves from measure, so each node's size depends only on the
 * policy that combines them and on the constraint bounds; the helper reaches a node's inner
 * wrapper and remeasures it directly. Other tests check looped animation timing, saving and
 * restoring values through type mappings, packed-vector math, and how node elements update an
 * existing node in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ComposeUiFragmentsTest {
    /**
     * Bounds are given as minimum and maximum width, then minimum and maximum height, so this
     * allows anything from 0 to 100 in both.
     */
    private static final long UP_TO_100 = ConstraintBounds.of(0, 100, 0, 100);

    /** A child of a fixed size (also its intrinsic size). */
    static final class Fixed extends MeasuredChild implements Measurable2 {
        Fixed(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Returning itself makes the measured size exactly the constructor's width and height,
         * whatever the constraints.
         */
        @Override
        public MeasuredChild measure(long constraints) {
            return this;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return width;
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return width;
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return height;
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return height;
        }
    }

    /**
     * Remeasures through the node's inner wrapper, which these tests expect to be a
     * MeasureWrapper.
     */
    private static Measurement measure(LayoutNode node, long constraints) {
        return ((MeasureWrapper) node.nodes.inner).remeasure(constraints);
    }

    @Test
    public void rootPolicySizesToTheLargestChildOrTheMinimum() {
        LayoutNode node = new LayoutNode();
        Fixed wide = new Fixed(40, 10), tall = new Fixed(25, 30);
        node.measurables.add(wide);
        node.measurables.add(tall);
        // The root policy takes the widest and the tallest child separately: 40 from the wide one,
        // 30 from the tall one.
        Measurement size = measure(node, UP_TO_100);
        assertEquals(40, size.width);
        assertEquals(30, size.height);
        ((MeasureWrapper) node.nodes.inner).placeAt(0, 0);
        assertTrue(node.isPlaced());

        node.measurables.remove(tall);
        // With only the 40 by 10 child left, height 10 is below the minimum 35 and is raised to
        // it.
        assertEquals(35, measure(node, ConstraintBounds.of(20, 100, 35, 100)).height);
        node.measurables.clear();
        // With no children the size falls back to the minimums, 20 by 5.
        size = measure(node, ConstraintBounds.of(20, 100, 5, 100));
        assertEquals(20, size.width);
        assertEquals(5, size.height);
        // This policy variant throws IllegalStateException instead of measuring, even for an empty
        // child list.
        assertThrows(IllegalStateException.class, () -> new IntrinsicMeasurePolicy("", (byte) 1).measure((LayoutMeasureScope) node.nodes.inner, List.of(), UP_TO_100));
    }

    @Test
    public void measureWrapperMeasuresChildNodesThroughTheirPolicies() {
        LayoutNode parent = new LayoutNode();
        MaxSizePolicy policy = new MaxSizePolicy();
        // The later assertion reads the packed size from this cache.
        policy.sizeCache = new MeasureCache();
        parent.measurePolicy = policy;
        List<LayoutNode> children = new ArrayList<>();
        for (Fixed fixed : new Fixed[] {new Fixed(40, 10), new Fixed(25, 30)}) {
            LayoutNode child = new LayoutNode();
            child.measurables.add(fixed);
            parent.add(child);
            children.add(child);
        }
        Measurement size = measure(parent, UP_TO_100);
        assertEquals(40, size.width);
        assertEquals(30, size.height);
        // The cached size holds width in the upper 32 bits and height in the lower: 40 << 32 | 30.
        assertEquals(Constraints.box(40L << 32 | 30), policy.sizeCache.measuredSize.getValue());
        // Children measured inside the parent's measure pass are marked as used in the measure
        // block.
        assertSame(UsageState.InMeasureBlock, children.get(0).layoutDelegate.measurePass.usage);
        ((MeasureWrapper) parent.nodes.inner).placeAt(0, 0);
        assertTrue(children.get(1).isPlaced());
        // the root policy of the children has no intrinsics; the parent's policy takes the largest
        children.forEach(child -> child.measurePolicy = parent.measurePolicy);
        // Each child reports its own height as its maximum intrinsic height, and the parent takes
        // the larger of 10 and 30.
        assertEquals(30, ((MeasureWrapper) parent.nodes.inner).maxIntrinsicHeight(100));
    }

    @Test
    public void loopTimingMirrorsOddIterationsInReverse() {
        LoopTiming timing = new LoopTiming();
        timing.period = 100;
        timing.mode = LoopMode.Reverse;
        // Time 130 is 30 into the second iteration; Reverse plays odd iterations backwards, giving
        // 100 - 30 = 70.
        assertEquals(70, timing.loopTime(130));
        // 230 is 30 into the third iteration, which runs forwards.
        assertEquals(30, timing.loopTime(230));
        // Negative time clamps to 0.
        assertEquals(0, timing.loopTime(-5));
        timing.mode = LoopMode.Restart;
        // Restart runs every iteration forwards, so 130 maps to 30.
        assertEquals(30, timing.loopTime(130));
        // after the first iteration, the inner curve's velocity at its end is the start velocity
        AnimVector endVelocity = new AnimVector();
        timing.inner = new DurationCurve() {
            public AnimVector valueAt(long time, AnimVector initial, AnimVector target, AnimVector velocity) {
                return velocity;
            }

            public AnimVector velocityAt(long time, AnimVector initial, AnimVector target, AnimVector velocity) {
                return endVelocity;
            }
        };
        AnimVector startVelocity = new AnimVector();
        // Within the first period the caller's start velocity reaches the inner curve unchanged,
        // and this inner curve returns it as the value.
        assertSame(startVelocity, timing.valueAt(50, new AnimVector(), new AnimVector(), startVelocity));
        assertSame(endVelocity, timing.valueAt(130, new AnimVector(), new AnimVector(), startVelocity));
    }

    @Test
    public void typeMappingsSaveAndRestoreAValue() {
        MappingContext scope = new MappingContext();
        TextStyle style = new TextStyle(14f, FontWeight.BOLD);
        // MAPPING_9 turns the style into a saveable value and later restores an equal TextStyle,
        // with BOLD coming back as weight 700.
        Object saved = TypeMappings.lookupOrFalse(style, TypeMappings.MAPPING_9, scope);
        assertTrue(scope.canBeSaved(saved));
        TextStyle back = (TextStyle) TypeMappings.MAPPING_9.restore(saved);
        assertEquals(14f, back.size, 0f);
        assertEquals(700, back.weight.weight);
        // A null value gives Boolean.FALSE rather than a saved form.
        assertEquals(Boolean.FALSE, TypeMappings.lookupOrFalse(null, TypeMappings.MAPPING_19, scope));
        assertEquals("kept", TypeMappings.MAPPING_19.restore(TypeMappings.lookupOrFalse("kept", TypeMappings.MAPPING_19, scope)));
    }

    @Test
    public void vectorMath() {
        // (3, 4) has length 5, so its unit vector is (0.6, 0.8).
        assertEquals(OffsetPacking.pack(0.6f, 0.8f), VectorMath.normalize(3f, 4f));
        // A zero vector has no direction, and normalize throws.
        assertThrows(IllegalStateException.class, () -> VectorMath.normalize(0f, 0f));
        assertEquals(2f, VectorMath.lerp(0f, 8f, 0.25f), 0f);
        // The fraction is taken toward negative infinity, so -0.25 becomes 0.75.
        assertEquals(0.75f, VectorMath.fraction(-0.25f), 0f);
        // Radius 2 at angle 0 lies on the positive x axis.
        assertEquals(OffsetPacking.pack(2f, 0f), VectorMath.polarOffset(2f, 0f));
    }

    @Test
    public void nodeElementsCreateAndUpdateTheirNodes() {
        Shape round = new Shape() {}, square = new Shape() {};
        BorderModifierNodeElement border = new BorderModifierNodeElement(new Dp(1f), new Brush(1L), round);
        BorderModifierNode node = (BorderModifierNode) border.a();
        border.b(node);
        assertFalse(node.invalidation.dirty);
        // A new width with the same shape and brush marks the node's invalidation dirty without
        // requesting a draw.
        new BorderModifierNodeElement(new Dp(2f), new Brush(1L), round).update(node);
        assertTrue(node.invalidation.dirty);
        assertFalse(node.drawRequested);
        // Changing the shape replaces it on the node and also requests a draw.
        new BorderModifierNodeElement(new Dp(2f), new Brush(1L), square).update(node);
        assertSame(square, node.shape);
        assertTrue(node.drawRequested);

        Operation scope = new SelectorOperation((byte) 18);
        Handler handler = new Handler() {};
        MultiFieldNode pointer = (MultiFieldNode) new MultiFieldNodeElement<>(new Key(1), scope, handler).create();
        // A new SelectorOperation built the same way, with the same key and handler, keeps the
        // node valid.
        new MultiFieldNodeElement<>(new Key(1), new SelectorOperation((byte) 18), handler).update(pointer);
        assertTrue(pointer.valid);
        // Changing the key invalidates the node and requests an update.
        new MultiFieldNodeElement<>(new Key(2), scope, handler).update(pointer);
        assertFalse(pointer.valid);
        assertTrue(pointer.updateRequested);

        EmptyNode empty = (EmptyNode) new EmptyNodeElement().create();
        List<Object> requester = new ArrayList<>(List.of(empty));
        empty.element = requester;
        // Updating removes the node from the list held as its element and then clears that field.
        new EmptyNodeElement().update(empty);
        assertTrue(requester.isEmpty());
        assertEquals(null, empty.element);

        SourceElement source = new SourceElement();
        source.setSource(size -> kotlin.Unit.INSTANCE);
        OnSizeChangedNode sized = (OnSizeChangedNode) source.a();
        assertSame(source.getSource(), sized.y);
        assertEquals(-9223372034707292160L, sized.z);

        TranslatorFactory factory = new TranslatorFactory();
        factory.setScope(scope);
        TranslatorViewModel model = (TranslatorViewModel) factory.create();
        ((TranslatorViewModelBinder) model.delegates.get(0)).handler.invoke("event");
        assertEquals("event", model.stateFlow.getValue());
        factory.setScope(new SelectorOperation((byte) 18));
        factory.b(model);
        assertSame(factory.getScope(), model.scope);
    }
}
