/*
 * Shows the variable strings that the debugger returns for the grid's selected row, one per line,
 * fetched anew on each update call.
 */
package com.intellij.debugger.collections.visualizer.core.frontend

import com.intellij.database.run.ui.TableResultPanel
import com.intellij.debugger.collections.visualizer.core.XCollectionAccessorId
import com.intellij.debugger.collections.visualizer.core.XCollectionApi
import com.intellij.openapi.application.EDT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.swing.JTextArea

internal class DebuggerCollectionVariablesView(private val grid: TableResultPanel, private val accessorId: XCollectionAccessorId, private val scope: CoroutineScope) : JTextArea() {
  fun update() {
    val row = grid.resultView.selectedRow
    // With nothing selected, selectedRow is -1, so no request is made and the previous text stays.
    if (row == -1) return
    scope.launch(Dispatchers.EDT) {
      // The assignment runs on the Swing thread after the suspending call returns.
      text = XCollectionApi.instance.getVariables(accessorId, row).joinToString("\n")
    }
  }
}
