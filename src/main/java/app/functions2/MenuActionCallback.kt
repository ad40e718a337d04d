/*
 * Builds the floating text toolbar's menu from menu data and supplies the rectangle it should
 * appear at. onCreate and onPrepare both rebuild the menu through populateMenu, and contentRect
 * reads its bounds from the second supplier. onDestroy closes the shared menu session. Plain
 * actions become always-shown items, separators open a new group, and text-classification entries
 * become textAssist items.
 */
package app.functions2

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.geometry.Bounds
import app.menu.ActionEntry
import app.menu.MenuData
import app.menu.SeparatorEntry
import app.menu.TextActionEntry

/**
 * Fills the floating text toolbar menu from the data of [dataSupplier] and places it
 * at the bounds of [boundsSupplier].
 */
class MenuActionCallback(
  private val session: MenuSession,
  private val dataSupplier: MenuDataSupplier,
  private val boundsSupplier: MenuDataSupplier,
  private val view: View
) : TextToolbarCallback {

  override fun onPrepare(menu: Menu): Boolean = populateMenu(menu)

  override fun contentRect(): Bounds = boundsSupplier() as Bounds

  override fun onCreate(menu: Menu): Boolean {
    populateMenu(menu)
    // Returns true only when populateMenu added at least one item, so missing data or a list of
    // only separators gives false.
    return menu.size() > 0
  }

  override fun onDestroy() = session.close()

  /** Rebuilds [menu]; returns false when there is no menu data. */
  fun populateMenu(menu: Menu): Boolean {
    val data = dataSupplier() as MenuData?
    if (data == null) return false

    // Clearing first stops repeated onPrepare calls from stacking duplicate items.
    menu.clear()
    val entries = data.entries
    // Skipped entries reach continue before order++, so they use no order number. For example,
    // with [action A, separator, action B], A gets order 1 in group 1 and B gets order 2 in group
    // 2.
    var order = 1
    var groupId = 1
    for (index in 0 until entries.size) {
      val entry = entries[index]
      if (entry is ActionEntry) {
        val item = menu.add(groupId, order, order, entry.label)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        item.setOnMenuItemClickListener(MenuClickListener(entry, this, 0))
      } else {
        if (entry !is TextActionEntry) {
          // A separator starts a new menu group.
          if (entry is SeparatorEntry) {
            groupId++
          }
          continue
        }
        // Below API 28, text-classification entries are dropped without adding an item.
        if (Build.VERSION.SDK_INT < 28) {
          continue
        }
        val context = view.context
        val classification = entry.classification
        val actionIndex = entry.actionIndex
        // A negative index shows the classification itself, with its label and icon, instead of
        // one of its actions.
        if (actionIndex < 0) {
          val item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.label)
          item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
          item.icon = classification.icon
          item.setOnMenuItemClickListener(MenuClickListener(context, classification, 1))
        } else {
          // The first action is the primary one and always shown.
          val primary = actionIndex == 0
          val action = classification.actions[actionIndex]
          // Only the primary action gets the textAssist item id. Other actions use id 0 and sit in
          // the overflow.
          val item = menu.add(android.R.id.textAssist, if (primary) android.R.id.textAssist else 0, order, action.title)
          item.setShowAsAction(if (primary) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER)
          if (primary || action.shouldShowIcon()) {
            item.icon = action.icon.loadDrawable(context)
          }
          item.setOnMenuItemClickListener(RemoteActionClickListener(action))
        }
      }
      order++
    }
    return true
  }
}
