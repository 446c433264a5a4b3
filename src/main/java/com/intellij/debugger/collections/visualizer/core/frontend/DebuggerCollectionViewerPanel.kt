/*
 * Builds a Swing panel that shows a debugger collection in a data grid. The init block creates a
 * loading tracker and a hook-up, then builds a TableResultPanel configured with fixed settings,
 * helpers, renderers and appearance options. It ties disposal of the grid to cancellation of the
 * given coroutine scope. Clicking the grid attaches a variables side view on the right and
 * refreshes it. The tracker's lateinit loadingPanel is assigned before hookUp.init() runs, and its
 * callbacks would throw if they were invoked before that assignment.
 */
package com.intellij.debugger.collections.visualizer.core.frontend

import com.intellij.database.DatabaseDataKeys
import com.intellij.database.datagrid.GridHelper
import com.intellij.database.datagrid.GridPanel
import com.intellij.database.datagrid.GridUtil
import com.intellij.database.extractors.BaseObjectFormatter
import com.intellij.database.run.ui.TableResultPanel
import com.intellij.database.run.ui.grid.editors.GridCellEditorHelper
import com.intellij.database.run.ui.grid.editors.GridCellEditorHelperImpl
import com.intellij.database.run.ui.grid.renderers.DefaultBooleanRendererFactory
import com.intellij.database.run.ui.grid.renderers.DefaultNumericRendererFactory
import com.intellij.database.run.ui.grid.renderers.DefaultTextRendererFactory
import com.intellij.database.run.ui.grid.renderers.GridCellRendererFactories
import com.intellij.database.settings.DataGridAppearanceSettings
import com.intellij.debugger.collections.visualizer.core.XCollectionAccessorId
import com.intellij.debugger.collections.visualizer.core.XCollectionMetadata
import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.openapi.actionSystem.EmptyActionGroup
import com.intellij.openapi.application.EDT
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.intellij.ui.components.JBLoadingPanel
import com.intellij.util.awaitCancellationAndInvoke
import com.intellij.util.ui.components.BorderLayoutPanel
import com.intellij.xdebugger.XDebuggerBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.annotations.ApiStatus
import org.jetbrains.annotations.Nls

@ApiStatus.Internal
class DebuggerCollectionViewerPanel(project: Project, accessorId: XCollectionAccessorId, initialData: XCollectionMetadata, scope: CoroutineScope) : BorderLayoutPanel() {

  init {
    // The tracker must exist before the hook-up that receives it. Its panel comes from the grid,
    // and the grid is built from the hook-up, which is why loadingPanel is lateinit and filled in
    // later.
    val loadingTracker = MyLoadingTracker(XDebuggerBundle.message("xdebugger.building.tree.node.message"))
    val hookUp = DebuggerCollectionHookUp(project, accessorId, initialData, scope, loadingTracker)
    // This configuration lambda receives the grid and its appearance. It installs the fixed
    // settings object and the helper implementations before the rest of the setup below.
    val grid = TableResultPanel(project, hookUp, ActionGroup.EMPTY_GROUP) { grid, appearance ->
      grid.putUserData(DatabaseDataKeys.DATA_GRID_SETTINGS_KEY, DebuggerCollectionDataGridSettings)
      GridHelper.set(grid, DebuggerCollectionGridHelper())
      GridCellEditorHelper.set(grid, GridCellEditorHelperImpl())
      GridUtil.disableLocalFilterByDefault(grid, appearance)
      // Only boolean, numeric and text renderer factories are registered for cells.
      GridCellRendererFactories.set(grid, GridCellRendererFactories(listOf(DefaultBooleanRendererFactory(grid),
                                                                           DefaultNumericRendererFactory(grid),
                                                                           DefaultTextRendererFactory(grid))))
      // Each call of the provider creates a new BaseObjectFormatter.
      grid.setObjectFormatterProvider { BaseObjectFormatter() }
      appearance.setTransparentColumnHeaderBackground(true)
      appearance.setTransparentRowHeaderBackground(true)
      appearance.setAnonymousColumnName("")
      appearance.setResultViewAllowMultilineColumnLabels(true)
      // Striping and boolean mode are read from the global appearance settings once, while the
      // panel is being built.
      appearance.setResultViewStriped(DataGridAppearanceSettings.getSettings().isStripedTable())
      appearance.setBooleanMode(DataGridAppearanceSettings.getSettings().getBooleanMode())
      appearance.setResultViewShowRowNumbers(true)
      appearance.addSpaceForHorizontalScrollbar(true)
    }
    // When the scope is cancelled, the grid is disposed on the EDT, because it owns Swing
    // components.
    scope.awaitCancellationAndInvoke {
      withContext(Dispatchers.EDT) {
        Disposer.dispose(grid)
      }
    }

    // A single side view is created here and reused for every click.
    val variablesView = DebuggerCollectionVariablesView(grid, accessorId, scope)
    // The first callback attaches the side view to the right of the grid on the EDT, launched in
    // the panel's scope. The second callback refreshes the side view's content.
    grid.onClick({
      scope.launch(Dispatchers.EDT) {
        grid.panel.putSideView(variablesView, GridPanel.ViewPosition.RIGHT, null)
      }
    }, {
      variablesView.update()
    })
    // The header receives the actions registered under this id. The cast requires that the
    // registered action is a DefaultActionGroup.
    val group = ActionManager.getInstance().getAction("Debugger.Visualization.Table.Group") as DefaultActionGroup
    GridUtil.addGridHeaderComponent(grid, true, group, EmptyActionGroup())
    // This must happen before hookUp.init() below, so that the tracker's callbacks have a panel to
    // act on.
    loadingTracker.loadingPanel = grid.panel.component
    hookUp.init()
    addToCenter(grid.panel.component)
  }

  /**
   * Shows a loading indicator with a fixed message on the grid's loading panel.
   */
  private class MyLoadingTracker(private val message: @Nls String) : DebuggerCollectionGridLoaderTracker {
    lateinit var loadingPanel: JBLoadingPanel
    override fun loadingStarted() {
      // Loading is started first, and the message text is set afterwards.
      loadingPanel.startLoading()
      loadingPanel.setLoadingText(message)
    }

    override fun loadingFinished() {
      loadingPanel.stopLoading()
    }
  }
}
