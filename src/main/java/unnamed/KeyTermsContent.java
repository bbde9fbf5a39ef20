/*
 * Implements a three-argument function whose work is chosen by the kind byte fixed at
 * construction, with its inputs placed beforehand in up to five untyped fields. Kind 0 builds its
 * dialog node by node through the composer: each node is opened, created or reused, given policy,
 * locals, key hash and modifier through setters, filled with children and closed. Callbacks handed
 * to child components are cached in composer slots and rebuilt only when the inputs they capture
 * register a change. Kinds 1 and 2 hand their work to one helper call each. Any other kind adds an
 * outline to a path.
 */
package unnamed;

import android.content.Context;

import com.drarezo.gugugaga.R;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class KeyTermsContent implements Function3 {
   /**
    * Chooses the branch taken by invoke; it cannot change after construction.
    */
   public final byte kind;
   /**
    * Each branch casts these fields to its own types, so every field a kind reads must hold the
    * matching type before invoke runs, or the cast throws ClassCastException.
    */
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;

   public KeyTermsContent(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      byte kind = this.kind;
      // Compared by identity with what nextSlot returns. A match means nothing is stored in that
      // slot yet, so the callback is built and written back with updateSlot.
      HorizontalArrangement emptySlot = ComposerSentinels.EMPTY;
      kotlin.Unit done = kotlin.Unit.INSTANCE;
      // Kind 0 builds the key-term dialog, 1 the subtitle list and 2 a link text. Any other kind
      // adds a shape outline to a path. Every branch returns kotlin.Unit.INSTANCE.
      switch (kind) {
         case 0: {
            KeyTerm keyTerm = (KeyTerm) this.first;
            Function0 onDismiss = (Function0) this.second;
            TermState termState = (TermState) this.third;
            String text = (String) this.fourth;
            Context context = (Context) this.fifth;
            ContentScope scope = (ContentScope) arg1;
            UiComposer composer = (UiComposer) arg2;
            int flags = (Integer) arg3;
            scope.getClass();
            // Bit 0 of flags is passed on. The second argument is false only when masking with
            // 0x11 leaves exactly 16, for example flags 16 gives 16 and false, while flags 17
            // gives 17 and true. When shouldRun returns false, skipToEnd skips the whole dialog.
            if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
               BaseModifier empty = BaseModifier.EMPTY;
               // The outer column fills the width, takes insets, is padded by 16 and 8, and
               // scrolls with a scroll state remembered through the composer.
               UiModifier scrollModifier = ComposeHelpers.scrollable(
                     ModifierNode.padded(InsetModifiers.withInsets(SizeModifiers.fillWidth(empty, 1.0F)), 16.0F, 8.0F),
                     ComposeHelpers.rememberScroll(composer), true);
               VerticalArrangement top = WeightModifier.verticalTop;
               HorizontalAlignment start = LayoutDefaults.columnStart;
               ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
               // Long.hashCode folds the 64-bit compound key into an int by XORing its upper and
               // lower halves; the value is stored on the node through setKeyHash.
               int keyHash = Long.hashCode(composer.compoundKey);
               LocalValues locals = composer.currentLocals();
               UiModifier resolved = ComposeNodes.resolveModifier(composer, scrollModifier);
               UiNodeFactory.companion.getClass();
               // Every startNode in this branch is matched by one end(true) further down. All
               // nodes emitted between the two become children of this node, so the open and close
               // calls must stay paired.
               composer.startNode();
               boolean inserting = composer.inserting;
               NodeLambda create = NodeConstructors.CREATE;
               // A node is created only while the composer is inserting; on later passes the
               // existing node is reused and only the setters run again.
               if (inserting) {
                  composer.createNode(create);
               } else {
                  composer.useNode();
               }

               NodeSetter setPolicy = LayoutDefaults.setPolicy;
               NodeUpdates.apply(setPolicy, composer, columnPolicy);
               NodeSetter setLocals = LayoutDefaults.setLocals;
               NodeUpdates.apply(setLocals, composer, locals);
               Integer keyHashValue = keyHash;
               NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
               NodeUpdates.apply(setKeyHash, composer, keyHashValue);
               // The outer column calls sync between the key-hash and modifier setters; the nested
               // nodes below use storeKeyHash for the key-hash step instead.
               NodeUpdates.sync(composer);
               NodeSetter setModifier = LayoutDefaults.setModifierOp;
               NodeUpdates.apply(setModifier, composer, resolved);

               // Header row: icon, title and dismiss button
               UiModifier headerModifier = SizeModifiers.fillWidth(empty, 1.0F);
               HorizontalArrangement spread = WeightModifier.horizontalSpread;
               VerticalAlignment rowAlignment = LayoutDefaults.rowItemAlignment;
               RowPolicy headerPolicy = RowPolicies.rowPolicy(spread, rowAlignment, composer, 54);
               int headerHash = Long.hashCode(composer.compoundKey);
               LocalValues headerLocals = composer.currentLocals();
               UiModifier headerResolved = ComposeNodes.resolveModifier(composer, headerModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(create);
               } else {
                  composer.useNode();
               }

               NodeUpdates.apply(setPolicy, composer, headerPolicy);
               NodeUpdates.apply(setLocals, composer, headerLocals);
               // storeKeyHash stands in for the separate boxing and apply of setKeyHash used for
               // the outer column.
               KeyHashes.storeKeyHash(headerHash, composer, setKeyHash, composer);
               NodeUpdates.apply(setModifier, composer, headerResolved);
               RowPolicy titleRowPolicy = RowPolicies.rowPolicy(WeightModifier.horizontalStart, rowAlignment, composer, 48);
               int titleRowHash = Long.hashCode(composer.compoundKey);
               LocalValues titleRowLocals = composer.currentLocals();
               UiModifier titleRowResolved = ComposeNodes.resolveModifier(composer, empty);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(create);
               } else {
                  composer.useNode();
               }

               NodeUpdates.apply(setPolicy, composer, titleRowPolicy);
               NodeUpdates.apply(setLocals, composer, titleRowLocals);
               KeyHashes.storeKeyHash(titleRowHash, composer, setKeyHash, composer);
               NodeUpdates.apply(setModifier, composer, titleRowResolved);
               // A 38-unit box filled with the accent color in the primary shape holds a 20-unit
               // key icon tinted with onAccentColor.
               UiModifier iconBoxModifier = ComposableParts.withBackground(SizeModifiers.sized(empty, 38.0F),
                     ThemeAccess.colors(composer).accentColor, BasicShapes.primaryShape);
               BoxPolicy boxPolicy = BoxPolicies.boxPolicy(LayoutDefaults.boxAlignment, false);
               int boxHash = Long.hashCode(composer.compoundKey);
               LocalValues boxLocals = composer.currentLocals();
               UiModifier boxResolved = ComposeNodes.resolveModifier(composer, iconBoxModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(create);
               } else {
                  composer.useNode();
               }

               NodeUpdates.apply(setPolicy, composer, boxPolicy);
               NodeUpdates.apply(setLocals, composer, boxLocals);
               KeyHashes.storeKeyHash(boxHash, composer, setKeyHash, composer);
               NodeUpdates.apply(setModifier, composer, boxResolved);
               VectorIcon icon = ShapeDrawing.keyIcon();
               long iconTint = ThemeAccess.colors(composer).onAccentColor;
               IconView.draw(icon, null, SizeModifiers.sized(empty, 20.0F), iconTint, composer, 432, 0);
               // Closes the icon box. A 12-unit spacer then separates it from the title column.
               composer.end(true);
               Spacers.space(composer, SizeModifiers.widthOf(empty, 12.0F));
               ColumnPolicy titlePolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
               int titleHash = Long.hashCode(composer.compoundKey);
               LocalValues titleLocals = composer.currentLocals();
               UiModifier titleResolved = ComposeNodes.resolveModifier(composer, empty);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(create);
               } else {
                  composer.useNode();
               }

               NodeUpdates.apply(setPolicy, composer, titlePolicy);
               NodeUpdates.apply(setLocals, composer, titleLocals);
               KeyHashes.storeKeyHash(titleHash, composer, setKeyHash, composer);
               NodeUpdates.apply(setModifier, composer, titleResolved);
               // Title and subtitle come from string resources, each with its own typography and
               // color.
               String title = StringLookup.get(R.string.dialog_title_key_term, composer);
               TextAppearance titleStyle = ThemeAccess.typography(composer).titleStyle;
               FontWeightValue strong = FontWeightValue.STRONG;
               TextLabel.show(title, null, ThemeAccess.colors(composer).titleColor, 0L, strong, null, 0L, null, 0L, 0, false, 0, 0,
                     titleStyle, composer, 1572864, 0, 131002);
               String subtitle = StringLookup.get(R.string.subtitle_key_term, composer);
               TextAppearance bodyStyle = ThemeAccess.typography(composer).bodyStyle;
               TextLabel.show(subtitle, null, ThemeAccess.colors(composer).subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     bodyStyle, composer, 0, 0, 131066);
               // Closes the title column, then the title row, so the dismiss button is added to
               // the header row as its last child.
               composer.end(true);
               composer.end(true);
               // The dismiss button calls onDismiss directly, so no callback needs to be
               // remembered in a slot.
               ComposeHelpers.iconButton(onDismiss, SizeModifiers.sized(empty, 32.0F), false, null, null,
                     ComposableParts.dismissIconContent, composer, 1572912, 60);
               // Closes the header row; a 16-unit spacer follows before the card.
               composer.end(true);
               Spacers.space(composer, SizeModifiers.heightOf(empty, 16.0F));
               UiModifier cardModifier = SizeModifiers.fillWidth(empty, 1.0F);
               CornerShape cardShape = CornerShapes.cardShape;
               // The card background is the accent color at half alpha.
               CardColorSet cardColors = ComposeNodes.cardColorsFor(ColorMath.withAlpha(0.5F, ThemeAccess.colors(composer).accentColor), composer);
               // The card body captures the term, its state, the text and the context. The fence
               // orders these field writes before the object is handed to LambdaMemo.remember.
               CardBody cardBody = new CardBody((byte) 5);
               cardBody.second = keyTerm;
               cardBody.third = termState;
               cardBody.first = text;
               cardBody.fourth = context;
               VarHandle.storeStoreFence();
               Cards.card(cardModifier, cardShape, cardColors, null, LambdaMemo.remember(1053328860, cardBody, composer), composer,
                     196614, 24);
               Spacers.space(composer, SizeModifiers.heightOf(empty, 16.0F));

               // A blank term leaves only one segment
               int blank = StringsKt.isBlank(keyTerm.value) ? 1 : 0;
               // secondIndex is 1 when the term is not blank and 0 when it is, so the second
               // segment is indexed after the first, or alone. For example, a value of "  " gives
               // blank 1, secondIndex 0 and segmentCount 1.
               int secondIndex = blank ^ 1;
               int segmentCount;
               if (blank == 0) {
                  segmentCount = 2;
               } else {
                  segmentCount = 1;
               }

               UiModifier segmentsModifier = SizeModifiers.fillWidth(empty, 1.0F);
               ColumnPolicy segmentsPolicy = ColumnPolicies.columnPolicy(WeightModifier.spacing(2.0F), start, composer, 0);
               int segmentsHash = Long.hashCode(composer.compoundKey);
               LocalValues segmentsLocals = composer.currentLocals();
               UiModifier segmentsResolved = ComposeNodes.resolveModifier(composer, segmentsModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(create);
               } else {
                  composer.useNode();
               }

               NodeUpdates.apply(setPolicy, composer, segmentsPolicy);
               NodeUpdates.apply(setLocals, composer, segmentsLocals);
               KeyHashes.storeKeyHash(segmentsHash, composer, setKeyHash, composer);
               NodeUpdates.apply(setModifier, composer, segmentsResolved);
               // The first segment is emitted only for a non-blank term. Both branches open and
               // close a group, under different keys, so the composer sees a distinct group in
               // either case.
               if (blank == 0) {
                  composer.startGroup(35990253);
                  String value = keyTerm.value;
                  termState.getClass();
                  value.getClass();
                  // The segment counts as playing only while the state is active and its
                  // activeText matches this term's value.
                  boolean playing = termState.active && ValueChecks.same(termState.activeText, value);
                  SegmentShape shape = HitTest.segmentShape(0, segmentCount, composer, 3078);
                  UiModifier segmentModifier = SizeModifiers.fillWidth(empty, 1.0F);
                  SegmentColors colors = HitTest.segmentColors(ThemeAccess.colors(composer).segmentColor, composer);
                  // The click callback is rebuilt when the state or term reference changes, or
                  // when the "auto" value registers a change. Otherwise the ClickAction already
                  // stored in the slot is reused.
                  boolean changed = composer.changedRef(termState) | composer.changedRef(keyTerm) | composer.changedValue("auto");
                  Object remembered = composer.nextSlot();
                  if (changed || remembered == emptySlot) {
                     ClickAction clickAction = new ClickAction((byte) 1);
                     remembered = clickAction;
                     clickAction.first = termState;
                     clickAction.second = keyTerm;
                     VarHandle.storeStoreFence();
                     composer.updateSlot(remembered);
                  }

                  Function0 onSelect = (Function0) remembered;
                  // The label captures the state, the term and the playing flag, boxed into its
                  // first field.
                  SegmentLabel label = new SegmentLabel((byte) 2);
                  label.second = termState;
                  label.third = keyTerm;
                  label.first = playing;
                  VarHandle.storeStoreFence();
                  ComposableLambda labelBlock = LambdaMemo.remember(-559370358, label, composer);
                  ComposableLambda firstSlot = ComposableParts.firstSegmentSlot;
                  SegmentContent content = new SegmentContent((byte) 1);
                  content.first = keyTerm;
                  VarHandle.storeStoreFence();
                  Segments.segment(onSelect, shape, segmentModifier, false, null, labelBlock, firstSlot, null, null, colors, null, null,
                        LambdaMemo.remember(425425889, content, composer), composer, 1769856, 30616);
                  composer.end(false);
               } else {
                  composer.startGroup(38263018);
                  composer.end(false);
               }

               // The second segment always appears, at index secondIndex out of segmentCount, so
               // it takes the single-segment shape when the term is blank.
               SegmentShape secondShape = HitTest.segmentShape(secondIndex, segmentCount, composer, 3072);
               UiModifier secondModifier = SizeModifiers.fillWidth(empty, 1.0F);
               SegmentColors secondColors = HitTest.segmentColors(ThemeAccess.colors(composer).segmentColor, composer);
               // This callback captures nothing, so it is built once, while its slot is still
               // empty, and reused on every later pass.
               Object secondRemembered = composer.nextSlot();
               if (secondRemembered == emptySlot) {
                  secondRemembered = new NodeLambda((byte) 17);
                  composer.updateSlot(secondRemembered);
               }

               Function0 onSecond = (Function0) secondRemembered;
               ComposableLambda secondLeading = ComposableParts.secondSegmentLeading;
               ComposableLambda secondSlot = ComposableParts.secondSegmentSlot;
               SegmentContent secondContent = new SegmentContent((byte) 2);
               secondContent.first = keyTerm;
               VarHandle.storeStoreFence();
               Segments.segment(onSecond, secondShape, secondModifier, false, secondLeading, null, secondSlot, null, null, secondColors,
                     null, null, LambdaMemo.remember(-1903611172, secondContent, composer), composer, 1597830, 30632);
               // Closes the segments column, which is followed by a 20-unit spacer before the
               // buttons.
               composer.end(true);
               Spacers.space(composer, SizeModifiers.heightOf(empty, 20.0F));

               // Action buttons row
               UiModifier actionsModifier = SizeModifiers.fillWidth(empty, 1.0F);
               // The action row spaces its two equally weighted buttons 12 units apart.
               RowPolicy actionsPolicy = RowPolicies.rowPolicy(WeightModifier.spacing(12.0F), LayoutDefaults.buttonRowAlignment, composer, 6);
               int actionsHash = Long.hashCode(composer.compoundKey);
               LocalValues actionsLocals = composer.currentLocals();
               UiModifier actionsResolved = ComposeNodes.resolveModifier(composer, actionsModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(create);
               } else {
                  composer.useNode();
               }

               NodeUpdates.apply(setPolicy, composer, actionsPolicy);
               NodeUpdates.apply(setLocals, composer, actionsLocals);
               KeyHashes.storeKeyHash(actionsHash, composer, setKeyHash, composer);
               NodeUpdates.apply(setModifier, composer, actionsResolved);
               // The first action's callback captures the term and the context, and is rebuilt
               // when either reference changes.
               boolean actionChanged = composer.changedRef(keyTerm) | composer.changedRef(context);
               Object firstAction = composer.nextSlot();
               if (actionChanged || firstAction == emptySlot) {
                  ContextAction contextAction = new ContextAction((byte) 1);
                  firstAction = contextAction;
                  contextAction.first = keyTerm;
                  contextAction.second = context;
                  VarHandle.storeStoreFence();
                  composer.updateSlot(firstAction);
               }

               Function0 onFirstAction = (Function0) firstAction;
               UiModifier firstWeight = RowWeights.weighted(1.0F);
               CornerShape buttonShape = CornerShapes.buttonShape;
               ComposeNodes.outlinedButton(onFirstAction, firstWeight, false, buttonShape, null, null, null,
                     ComposableParts.firstActionContent, composer, 805306368, 500);
               // The share label is resolved before the slot check, so a change in the resolved
               // string also rebuilds the ShareAction that captures it.
               String shareLabel = StringLookup.get(R.string.cd_share_term, composer);
               boolean shareChanged = composer.changedRef(keyTerm) | composer.changedRef(context) | composer.changedValue(shareLabel);
               Object shareAction = composer.nextSlot();
               if (shareChanged || shareAction == emptySlot) {
                  ShareAction share = new ShareAction((byte) 8);
                  shareAction = share;
                  share.first = keyTerm;
                  share.second = context;
                  share.third = shareLabel;
                  VarHandle.storeStoreFence();
                  composer.updateSlot(shareAction);
               }

               ComposeNodes.filledButton((Function0) shareAction, RowWeights.weighted(1.0F), false, buttonShape, null, null, null,
                     null, ComposableParts.shareActionContent, composer, 805306368, 500);
               // Closes the action row. The final 8-unit spacer and end(true) then close the outer
               // column.
               composer.end(true);
               Spacers.space(composer, SizeModifiers.heightOf(empty, 8.0F));
               composer.end(true);
            } else {
               // Nothing changed, so the composer skips over this group's stored content.
               composer.skipToEnd();
            }

            return done;
         }
         case 1: {
            ContentController controller = (ContentController) this.first;
            ScrollPosition scrollPosition = (ScrollPosition) this.second;
            SubtitleViewModel viewModel = (SubtitleViewModel) this.third;
            ObservableValue displayState = (MutableValue) this.fourth;
            ObservableValue uiState = (MutableValue) this.fifth;
            InsetValues insets = (InsetValues) arg1;
            UiComposer composer = (UiComposer) arg2;
            int flags = (Integer) arg3;
            insets.getClass();
            // Bits 1 and 2 record whether insets changed: 4 if changed, 2 if not. They are filled
            // in here only when neither is set. For example, flags 16 with unchanged insets
            // becomes 18, 18 & 0x13 is 18, and shouldRun gets false; with changed insets flags
            // becomes 20, 20 & 0x13 is 16, and it gets true.
            if ((flags & 6) == 0) {
               flags |= !composer.changedValue(insets) ? 2 : 4;
            }

            if (composer.shouldRun(flags & 1, (flags & 0x13) != 18)) {
               WeakHashMap holders = InsetsHolder.instances;
               InsetSource bottomBar = SystemInsets.current(composer).bottomBar;
               ScreenDensity density = (ScreenDensity) composer.readLocal(Locals.density);
               // The bottom padding is the larger of the bottom bar's height converted to dp and
               // the insets' bottom value. For example, a bar converting to 24 with a bottomInset
               // of 16 gives 24.
               float bottomPadding = Math.max(density.pxToDp(bottomBar.bottomPixels(density)), insets.bottomInset());
               // Both observable values are read on each run, and their current values are passed
               // to the list.
               DisplayOptions options = (DisplayOptions) displayState.getValue();
               SubtitleUiState state = (SubtitleUiState) uiState.getValue();
               // Only the bottom edge gets padding; the other three edges are given zero.
               UiModifier modifier = ModifierNode.paddedEdges(BaseModifier.EMPTY, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
               int stability = SubtitleUiState.STABILITY;
               ComposeHelpers.subtitleList(controller, options, state, scrollPosition, viewModel, modifier, composer, 36864);
            } else {
               composer.skipToEnd();
            }

            return done;
         }
         case 2: {
            StyleSheet styles = (StyleSheet) this.first;
            TextSizer sizer = (TextSizer) this.second;
            ScreenDensity density = (ScreenDensity) this.third;
            TextHandler handler = (TextHandler) this.fifth;
            String tag = (String) this.fourth;
            String text = (String) arg1;
            UiComposer composer = (UiComposer) arg2;
            int flags = (Integer) arg3;
            text.getClass();
            // The same change-bit rule is used as in the subtitle branch, applied to text instead
            // of insets.
            if ((flags & 6) == 0) {
               flags |= !composer.changedValue(text) ? 2 : 4;
            }

            if (composer.shouldRun(flags & 1, (flags & 0x13) != 18)) {
               // The action is rebuilt only when handler or tag change. The text is not captured,
               // since it goes straight to render.
               boolean changed = composer.changedValue(handler) | composer.changedValue(tag);
               Object remembered = composer.nextSlot();
               if (changed || remembered == emptySlot) {
                  TextAction action = new TextAction((byte) 26);
                  remembered = action;
                  action.first = handler;
                  action.second = tag;
                  VarHandle.storeStoreFence();
                  composer.updateSlot(remembered);
               }

               // flags & 0xe passes bits 1 to 3, including the text change bits set above, on to
               // render.
               LinkText.render(text, styles, sizer, density, (ItemAction) remembered, composer, flags & 0xe);
            } else {
               composer.skipToEnd();
            }

            return done;
         }
         default: {
            OutlineShape startShape = (OutlineShape) this.first;
            OutlineShape endShape = (OutlineShape) this.second;
            ScreenDensity density = (ScreenDensity) this.third;
            ProgressValue progress = (ProgressValue) this.fourth;
            ObservableValue snapshotState = (MutableValue) this.fifth;
            AnimatedValue path = (AnimatedValue) arg1;
            DrawArea area = (DrawArea) arg2;
            LayoutSide direction = (LayoutSide) arg3;
            // For the morph from the primary shape to the target shape, a rounded rectangle is
            // drawn with a corner radius of 28 dp times amount. amount is the larger of 1 minus
            // the progress fraction and the eased snapshot value. For example, a fraction of 0.75
            // gives 0.25; with an eased value of 0.1, amount is 0.25 and the radius is 7 dp
            // converted to pixels.
            if (startShape == BasicShapes.primaryShape && endShape == ShapeDrawing.targetShape) {
               float remaining = 1.0F - progress.fraction();
               AnimationSnapshot snapshot = (AnimationSnapshot) snapshotState.getValue();
               float eased;
               // With no snapshot the eased value is 0, so the remaining progress alone sets the
               // radius.
               if (snapshot == null) {
                  eased = 0.0F;
               } else {
                  float raw = snapshot.value;
                  eased = Easings.STANDARD.transform(raw);
               }

               float amount = Math.max(remaining, eased);
               DpValues dpCompanion = DpValues.COMPANION;
               float radius = density.dpToPx(28.0F * amount + 0.0F);
               // A radius below 0.001 pixels gives a plain rectangle over the whole area instead
               // of a rounded one.
               if (radius < 0.001) {
                  AnimatedValue.addRectangle(path, Geometry.rectOf(0L, area.size));
               } else {
                  RectArea bounds = Geometry.rectOf(0L, area.size);
                  // Corner radius packed as x/y float pair
                  long packed = (long) Float.floatToRawIntBits(radius) << 32
                        | Float.floatToRawIntBits(radius) & 0xffffffffL;
                  // Unpacking returns the same radius for both axes. The same pair is packed again
                  // as corner and used for all four corners.
                  float radiusX = Float.intBitsToFloat((int) (packed >> 32));
                  float radiusY = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                  float left = bounds.left;
                  float top = bounds.top;
                  float right = bounds.right;
                  float bottom = bounds.bottom;
                  long corner = (long) Float.floatToRawIntBits(radiusX) << 32
                        | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                  AnimatedValue.addRounded(path, new RoundedArea(left, top, right, bottom, corner, corner, corner, corner));
               }
            } else {
               // For any other shape pair, the start shape's outline is used while the fraction is
               // below 0.5, and the end shape's from 0.5 on; for example, 0.5 picks endShape.
               OutlineResult outline = (!(progress.fraction() < 0.5F) ? endShape : startShape).outlineOf(area.size, direction, density);
               // Each outline kind is added in its own form: a rectangle, a rounded rectangle, or
               // a general shape path.
               if (outline instanceof RectOutline) {
                  AnimatedValue.addRectangle(path, ((RectOutline) outline).rect);
               } else if (outline instanceof RoundedOutline) {
                  AnimatedValue.addRounded(path, ((RoundedOutline) outline).rounded);
               } else if (outline instanceof GenericOutline) {
                  AnimatedValue.addShapePath(path, ((GenericOutline) outline).shapePath);
               } else {
                  CoroutineGuard.unreachable();
               }
            }

            return done;
         }
      }
   }
}
