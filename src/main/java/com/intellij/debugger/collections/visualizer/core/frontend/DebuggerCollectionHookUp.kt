/*
 * Fills a DefaultTableModel from the debugger, starting with the metadata's columns and no rows.
 * init starts one coroutine on the Swing thread, which requests the collection a page at a time
 * from XCollectionApi and appends each row. The tracker hears loadingStarted before the launch and
 * loadingFinished in finally, so the end is reported even on failure or cancellation.
 */
package com.intellij.debugger.collections.visualizer.core.frontend

import com.intellij.database.datagrid.GridDataHookUp
import com.intellij.debugger.collections.visualizer.core.XCollectionAccessorId
import com.intellij.debugger.collections.visualizer.core.XCollectionApi
import com.intellij.debugger.collections.visualizer.core.XCollectionMetadata
import com.intellij.openapi.application.EDT
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.swing.table.DefaultTableModel

internal class DebuggerCollectionHookUp(project: Project, private val accessorId: XCollectionAccessorId, private val metadata: XCollectionMetadata, private val scope: CoroutineScope, private val loadingTracker: DebuggerCollectionGridLoaderTracker) : GridDataHookUp {
  override val model = DefaultTableModel(metadata.columns.toTypedArray(), 0)

  fun init() {
    loadingTracker.loadingStarted()
    scope.launch(Dispatchers.EDT) {
      try {
        val pageSize = DebuggerCollectionDataGridSettings.getPageSize()
        // With 1200 rows and a page size of 500 the starts are 0, 500 and 1000. An empty
        // collection makes no request, and a page size below 1 makes step throw.
        for (start in 0 until metadata.size step pageSize) {
          XCollectionApi.instance.getRows(accessorId, start, pageSize).forEach { model.addRow(it.toTypedArray()) }
        }
      }
      finally {
        loadingTracker.loadingFinished()
      }
    }
  }
}
