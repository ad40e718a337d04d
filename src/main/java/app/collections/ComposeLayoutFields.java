package app.collections;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/** ComposeUiNode.Companion's node factory and setters (T0.k_2) under the names the lowered layout code reads. */
public final class ComposeLayoutFields {
    public static final ComposeUpdater updater = () -> T0.k_2.b.invoke();
    public static final ComposeUpdateBlock<MeasurePolicy> measurePolicySetter = new Update<>(T0.k_2.e);
    public static final ComposeUpdateBlock<CompositionLocalMap> localMapSetter = new Update<>(T0.k_2.d);
    public static final ComposeUpdateBlock<Integer> hashSetter = new Update<>(T0.k_2.f);
    public static final ComposeUpdateBlock<Modifier> modifierSetter = new Update<>(T0.k_2.c);
    public static final ComposeSetter setterHolder = new Setter(T0.k_2.g);

    public static final ComposeUpdater factory = updater;
    public static final ComposeUpdateBlock<MeasurePolicy> setMeasurePolicy = measurePolicySetter;
    public static final ComposeUpdateBlock<CompositionLocalMap> setLocalMap = localMapSetter;
    public static final ComposeUpdateBlock<Integer> setCompositeKeyHash = hashSetter;
    public static final ComposeSetter initializer = setterHolder;
    public static final ComposeUpdateBlock<Modifier> setModifier = modifierSetter;

    public static final ComposeUpdater CONSTRUCTOR = updater;
    public static final ComposeUpdateBlock<MeasurePolicy> SET_MEASURE_POLICY = measurePolicySetter;
    public static final ComposeUpdateBlock<CompositionLocalMap> SET_LOCAL_MAP = localMapSetter;
    public static final ComposeUpdateBlock<Integer> SET_COMPOSITE_KEY_HASH = hashSetter;
    public static final ComposeSetter NODE_UPDATE = setterHolder;
    public static final ComposeUpdateBlock<Modifier> SET_MODIFIER = modifierSetter;

    // The same, under the names the plans screen (SubscriptionScreens.kt) reads.
    public static final ComposeUpdater nodeFactory = updater;
    public static final ComposeUpdateBlock<Integer> setKeyHash = hashSetter;
    public static final ComposeSetter nodeUpdate = setterHolder;
    // The names the text context menu's box (compose.layout.ComposableLambdaImpl) reads.
    public static final ComposeUpdateBlock<CompositionLocalMap> setCompositionLocals = localMapSetter;
    public static final ComposeSetter nodeInit = setterHolder;

    // The same, under the names and types ScreenScaffoldKt and TopBarKt read.
    public static final ComposeUpdater Constructor = updater;
    public static final ComposeSetter SetMeasurePolicy = new Setter(T0.k_2.e);
    public static final ComposeSetter SetLocalMap = new Setter(T0.k_2.d);
    public static final ComposeSetter SetCompositeKeyHash = new Setter(T0.k_2.f);
    public static final ComposeSetter SetModifier = new Setter(T0.k_2.c);
    public static final ComposeUpdateBlock SetApplierBlock = new Update<>(T0.k_2.g);
    // The names the wallet's loading overlay reads.
    public static final ComposeUpdater constructor = updater;
    public static final ComposeSetter SetHash = SetCompositeKeyHash;
    // The name the selection handle's row (app.wallet.ui.ContentLambda) reads.
    public static final ComposeSetter onReuse = setterHolder;

    /** A node update called with one argument (the block) or two (a setter), whichever it wraps. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Unit run(Object update, ComposeUiNode node, Object value, boolean setter) {
        return setter ? (Unit) ((Function2) update).invoke(node, value) : (Unit) ((Function1) update).invoke(node);
    }

    /** An update that is also a setter: the scaffold and top bar name it by either type. */
    private static final class Setter extends Update<Object> implements ComposeSetter {
        Setter(Object update) {
            super(update);
        }
    }

    private static class Update<V> implements ComposeUpdateBlock<V>, FunctionBase<Unit> {
        private final Object update;

        Update(Object update) {
            this.update = update;
        }

        /** The wrapped update's own arity, which Kotlin's function casts check. */
        @Override
        public int getArity() {
            return update instanceof Function2 ? 2 : 1;
        }

        @Override
        public Unit invoke(ComposeUiNode node) {
            return run(update, node, null, false);
        }

        @Override
        public Unit invoke(ComposeUiNode node, V value) {
            return run(update, node, value, true);
        }
    }

    private ComposeLayoutFields() {
    }
}
