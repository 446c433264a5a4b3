// Stand-in for the IDE's data grid cell editor helpers.
package com.intellij.database.run.ui.grid.editors

import com.intellij.database.run.ui.TableResultPanel

interface GridCellEditorHelper {
  companion object {
    fun set(grid: TableResultPanel, helper: GridCellEditorHelper) {}
  }
}

class GridCellEditorHelperImpl : GridCellEditorHelper
