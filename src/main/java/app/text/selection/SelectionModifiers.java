/*
 * Builds the text-selection context menu and the modifier elements that take part in it.
 * buildSelectionHandle traverses nodes under SelectionKeys.DEFAULT from a starting node, gathering
 * contributed entries and filters into one FilterList. It then copies the accepted entries into a
 * new list while thinning out separators, and wraps that list's cached view in a MenuState. The
 * other three factories only wrap their arguments in modifier elements.
 */
package app.text.selection;

import menu.MenuEntry;
import menu.MenuState;
import menu.SeparatorEntry;

import app.actions.ActionHandler;
import app.actions.LayoutProvider;
import app.collections.NodeUtils;
import app.collections.TargetNode;
import kotlin.jvm.functions.Function1;
import app.wallet.ui.DragObserver;
import app.wallet.ui.GridLayoutState;

import textmenu.GridMeasureResult;

import androidx.compose.foundation.text.selection.g0_2;
import androidx.compose.foundation.text.selection.h0_2;
import androidx.compose.foundation.text.selection.i0_2;

import cache.MenuEntryCache;

import menufilters.FilterList;

import lists.LoginResult;

import modifier.Modifier;

/**
 * Modifier factories and the menu builder for text selection.
 */
public abstract class SelectionModifiers {

    /**
     * Collects the {@link MenuEntry} items contributed under {@link SelectionKeys#DEFAULT},
     * keeps those accepted by every registered filter and drops separators at the start,
     * directly after another separator, and at the end.
     */
    public static final MenuState buildSelectionHandle(TargetNode bundle) {
        // Both the collector observer and the addFilter reference are bound to this FilterList,
        // whose entries and predicates are read once the traversal ends.
        FilterList filters = new FilterList();
        ActionHandler addFilter = new ActionHandler(1, filters, FilterList.class,
                "addFilter",
                "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V",
                0, 2);
        DragObserver collector = new DragObserver(15, filters);
        NodeUtils.traverse(bundle, SelectionKeys.DEFAULT, new DragObserver(collector, addFilter, 16));
        LoginResult builder = new LoginResult();
        LoginResult entries = filters.entries;
        Object[] entryArray = entries.elements;
        int entryCount = entries.size;
        // pendingSeparator stays true until the first non-separator entry is reached, whether or
        // not it is accepted; separators met before then are skipped.
        boolean pendingSeparator = true;
        int index = 0;
        MenuEntry lastEntryExcluded = null;
        SeparatorEntry separator;
        while (true) {
            separator = SeparatorEntry.INSTANCE;
            if (index >= entryCount) {
                break;
            }
            MenuEntry item = (MenuEntry) entryArray[index];
            added: {
                // Separators are recognised by identity with SeparatorEntry.INSTANCE.
                if (!pendingSeparator || item != separator) {
                    rejected: {
                        // A separator directly after an added separator is skipped;
                        // lastEntryExcluded holds the last entry added to builder.
                        if (item != separator || lastEntryExcluded != separator) {
                            if (item != separator) {
                                LoginResult consumers = filters.predicates;
                                Object[] consumerArray = consumers.elements;
                                int cn = consumers.size;
                                for (int ci = 0; ci < cn; ci++) {
                                    // A non-separator entry is kept only if every predicate
                                    // returns true, and the first false rejects it; with no
                                    // predicates, every entry passes.
                                    if (!(Boolean) ((Function1) consumerArray[ci]).invoke(item)) {
                                        break rejected;
                                    }
                                }
                            }
                            builder.add(item);
                            pendingSeparator = false;
                            lastEntryExcluded = item;
                            break added;
                        }
                    }
                    // A rejected entry or a skipped separator still clears pendingSeparator, so a
                    // later separator can be added.
                    pendingSeparator = false;
                }
            }
            index++;
        }
        MenuEntry lastItem = !builder.isEmpty() ? (MenuEntry) builder.elements[builder.size - 1] : null;
        // Because doubled separators are never added, at most one separator can be left at the
        // end, and it is removed here.
        if (lastItem == separator) {
            builder.removeAt(builder.size - 1);
        }
        // The view is created once and stored on builder, so the returned MenuState wraps that
        // cached object.
        MenuEntryCache cacheKey = builder.cachedView;
        if (cacheKey == null) {
            cacheKey = new MenuEntryCache(builder);
            builder.cachedView = cacheKey;
        }
        return new MenuState(cacheKey);
    }

    /**
     * Appends a {@link ContainerElement} holding the given observer to the modifier chain.
     */
    public static final Modifier addSelectionObserver(Modifier modifier, GridLayoutState observer) {
        return modifier.then(new ContainerElement(observer));
    }

    /**
     * Creates the element that hosts a {@link TextSelectionNode}-style handler for the given selection manager.
     */
    public static final Modifier createSelectionNode(g0_2 filter) {
        return new SelectionElement(filter);
    }

    /**
     * The four arguments go unchanged into a LayoutNodeElement that is appended after modifier.
     */
    public static final Modifier addDragHandle(Modifier modifier, GridMeasureResult layoutState, h0_2 selectionMode, i0_2 selectionFilter, LayoutProvider selectionProvider) {
        return modifier.then(new LayoutNodeElement(layoutState, selectionMode, selectionFilter, selectionProvider));
    }
}
