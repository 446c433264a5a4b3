// Stand-in for the IDE's data grid cell renderers.
package com.intellij.database.run.ui.grid.renderers

import com.intellij.database.run.ui.TableResultPanel

class DefaultBooleanRendererFactory(grid: TableResultPanel)

class DefaultNumericRendererFactory(grid: TableResultPanel)

class DefaultTextRendererFactory(grid: TableResultPanel)

class GridCellRendererFactories(factories: List<Any>) {
  companion object {
    /**
     * Empty here, so nothing is attached to the grid; the IDE stores the factories on it.
     */
    fun set(grid: TableResultPanel, factories: GridCellRendererFactories) {}
  }
}
