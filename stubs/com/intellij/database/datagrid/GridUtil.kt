// Stand-in for the IDE's data grid parts.
package com.intellij.database.datagrid

import com.intellij.database.run.ui.TableResultPanel
import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.ui.components.JBLoadingPanel
import java.awt.BorderLayout
import javax.swing.JComponent
import javax.swing.JToolBar
import javax.swing.table.TableModel

interface GridDataHookUp {
  val model: TableModel
}

interface GridHelper {
  companion object {
    fun set(grid: TableResultPanel, helper: GridHelper) {}
  }
}

class GridPanel(center: JComponent) {
  enum class ViewPosition { RIGHT }

  val component = JBLoadingPanel().apply { add(center, BorderLayout.CENTER) }

  fun putSideView(view: JComponent, position: ViewPosition, focused: JComponent?) {
    component.add(view, BorderLayout.EAST)
    component.revalidate()
  }
}

object GridUtil {
  fun disableLocalFilterByDefault(grid: TableResultPanel, appearance: TableResultPanel) {}

  fun addGridHeaderComponent(grid: TableResultPanel, includeGridActions: Boolean, group: ActionGroup, secondary: ActionGroup) {
    // Adds an empty toolbar and ignores both action groups and includeGridActions, unlike the IDE,
    // which builds the grid header from those groups.
    grid.panel.component.add(JToolBar(), BorderLayout.NORTH)
  }
}
