package unnamed

// Stand-ins for the UI toolkit under the names the settings, history and picker pieces use
// (SettingsContentLambda, ComposeSwitchLambda): each hands on to the stand-in Composer.

/** Text under two more names. */
object TextBlock {
    /**
     * This and TextKt.text drop family, letterSpacing, lineHeight, overflow, softWrap and
     * minLines, which Compose's Text applies; defaults is ignored too.
     */
    @JvmStatic
    fun render(text: String, modifier: Any?, color: Long, fontSize: Long, weight: Any?, family: Any?, letterSpacing: Long, align: Any?,
               lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
               changed: Int, changed1: Int, defaults: Int) = composer.text(text, modifier, color, fontSize, weight, align, maxLines, style)
}

object TextKt {
    @JvmStatic
    fun text(text: String, modifier: Any?, color: Long, fontSize: Long, weight: Any?, family: Any?, letterSpacing: Long, align: Any?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer,
             changed: Int, changed1: Int, defaults: Int) = composer.text(text, modifier, color, fontSize, weight, align, maxLines, style)
}

/** Icon under two more names. */
object IconWidget {
    @JvmStatic
    fun render(icon: Any?, description: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.icon(icon, description, modifier, tint)
}

object IconKt {
    @JvmStatic
    fun icon(icon: Any?, description: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.icon(icon, description, modifier, tint)
}

/** stringResource under two more names, and an icon. */
object UiResources {
    @JvmStatic fun getString(id: Int, composer: Composer): String = composer.string(id)
    @JvmStatic fun noiseGuardIcon() = ImageVector("Shield")
}

object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = composer.string(id)
}

/** The Material theme's composition local, under its two keys (UiComposer.read takes the other). */
object ThemeLocals {
    @JvmField val LOCAL_THEME = CompositionLocalKey(MaterialValues(ThemeColors.LIGHT, ThemeTypography.DEFAULT, ThemeShapes(), ThemeMotion()))
    @JvmField val MATERIAL = Factory(0)
}

/** Size, padding, modifier materialisation and semantics under more names. */
object Sizing {
    @JvmStatic fun size(modifier: Any?, dp: Float) = ModifierChain.of(modifier).size(dp, dp)
}

object Draw {
    @JvmStatic fun size(modifier: Any?, dp: Float) = ModifierChain.of(modifier).size(dp, dp)
}

object Paddings {
    @JvmStatic fun padding(modifier: Any?, horizontal: Float, vertical: Float) = ModifierChain.of(modifier).padding(horizontal, vertical, horizontal, vertical)
}

object ModifierUtils {
    @JvmStatic fun padding(modifier: Any?, horizontal: Float, vertical: Float) = Paddings.padding(modifier, horizontal, vertical)
    @JvmStatic fun rawFileIcon() = ImageVector("Description")
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Any?) = ModifierChain.of(modifier)
}

/** Semantics: the block runs on the view the modifier lands on. */
object SemanticsModifiers {
    @JvmStatic fun semantics(modifier: Any?, block: (Any?) -> Any?) = ModifierChain.of(modifier).then(ModifierChain.SEMANTICS, 0f, 0f, 0f, 0f, block)
}

/** Compose's spring() animation spec: damping ratio (1 when defaulted, mask bit 1), stiffness, visibility threshold. */
class SpringSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?)

object ComposeSupport {
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Any?) = ModifierChain.of(modifier)
    @JvmStatic fun arrowBack() = ImageVector("ArrowBack")
    /**
     * Only mask bit 1 is applied. Bits 2 and 4 are ignored, so a defaulted stiffness or threshold
     * comes through as passed; Compose's spring defaults them to 1500 and null.
     */
    @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int) =
        SpringSpec(if (mask and 1 != 0) 1f else dampingRatio, stiffness, threshold)
}

/** Compose's default visibility thresholds by value type. */
object VisibilityThresholds {
    @JvmField val MAP: Map<Class<*>, Any> = mapOf(Int::class.java to 1, Float::class.java to 0.01f, Constraints::class.java to Constraints.fromPacked(0x100000001L))
}

/** EnterExitState. */
enum class Phase { PreEnter, Visible, PostExit }

interface Info
interface Item
interface ContextElement : kotlin.coroutines.CoroutineContext.Element

object Shapes {
    /**
     * The radius is fixed at 1000 rather than the 50 percent corners of Compose's CircleShape.
     */
    @JvmField val CIRCLE = RoundedCornerShape(1000f)
}

object RoundShapes {
    @JvmField val CIRCLE = Shapes.CIRCLE
}

/** Measure policies under more names. */

object Boxes {
    /**
     * propagateMinConstraints is ignored; Compose's Box uses it to pass the minimum constraints on
     * to its children.
     */
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = LayoutPolicy.box(alignment)
}


object Rows {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement, alignment: Any?, composer: Composer, changed: Int) = LayoutPolicy.row(arrangement, alignment)
}

object Arrangements {
    @JvmField val DEFAULT_HORIZONTAL: Arrangement = Arrangement.TOP
}

/** Node setters and alignments under two more holders. */
object UiNodeConstants {
    @JvmField val BOX_ALIGNMENT = Alignment.CENTER
    @JvmField val ROW_ALIGNMENT = Alignment.CENTER_VERTICALLY
    @JvmField val SET_MEASURE_POLICY = NodeSetterConstants.M
    @JvmField val SET_LOCALS = NodeSetterConstants.L
    @JvmField val SET_COMPOSITE_KEY = NodeSetterConstants.N
    @JvmField val SET_MODIFIER = NodeSetterConstants.K
}

object LayoutConstants {
    @JvmField val CENTER_VERTICALLY = Alignment.CENTER_VERTICALLY
    @JvmField val CENTER = Alignment.CENTER
    @JvmField val SET_MEASURE_POLICY = NodeSetterConstants.M
    @JvmField val SET_RESOLVED_COMPOSITION_LOCALS = NodeSetterConstants.L
    @JvmField val SET_COMPOSITE_KEY_HASH = NodeSetterConstants.N
    @JvmField val SET_MODIFIER = NodeSetterConstants.K
}


object NodeUpdater {
    @JvmStatic fun set(setter: NodePropertySetter, composer: Composer, value: Any?) = composer.set(setter, value)
    /**
     * The body is empty here; Compose's step stores the composite key hash on the node when
     * inserting or when the hash changed.
     */
    @JvmStatic fun updateKeyHash(composer: Composer) {}
}

object ComposeNodeHelper {
    @JvmField val COMPANION: Any = this
}

object NodeCompanion

object RememberSentinel {
    @JvmField val EMPTY: Arrangement = Composer.EMPTY
}


object ComposeShortcuts {
    @JvmStatic fun spacedString(modifier: Any?, width: Float, composer: Composer, id: Int, composer2: Composer) =
        InlineHelpers.spacerThenString(modifier, width, composer, id, composer2)
    @JvmStatic fun pathFrom(x: Float, y: Float) = PathSketch(0).apply { moveTo(x, y) }
}

/** Material icons the stand-in has no path data for: named placeholders. */
object HeaderIcons { @JvmStatic fun headerIcon() = ImageVector("Lightbulb") }
object ModelIcons { @JvmStatic fun modelIcon() = ImageVector("Memory") }
object EditIcons { @JvmStatic fun editIcon() = ImageVector("Edit") }
object AccentIcons { @JvmStatic fun accentIcon() = ImageVector("AutoAwesome") }
object SubtitleIcons { @JvmStatic fun subtitlesIcon() = ImageVector("Subtitles") }
object TipIcons { @JvmStatic fun highlight() = ImageVector("Highlight") }
object CopyIcons { @JvmStatic fun contentCopy() = ImageVector("ContentCopy") }
object CloseIcons { @JvmStatic fun close() = ImageVector("Close") }
object InsightIcons { @JvmStatic fun insight() = ImageVector("Insights") }

/** Icons built from paths on first use, cached here. */
object DeleteSweepIcon { @JvmField var cached: VectorIcon? = null }
object ViewListIconCache { @JvmField var viewList: VectorIcon? = null }
object InfoIconCache { @JvmField var roundedInfo: VectorIcon? = null }

/** Kotlin stdlib string helpers under two more names. */
object StringMatching {
    @JvmStatic fun matches(text: String?, other: String?, ignoreCase: Boolean) = text.equals(other, ignoreCase)
}

object TextHelpers {
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
}
