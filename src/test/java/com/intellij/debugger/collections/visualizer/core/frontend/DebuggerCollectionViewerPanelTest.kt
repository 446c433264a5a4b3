/*
 * Tests the viewer panel end to end with the in-memory backend and Swing stubs, and also tests the
 * grid settings object and the statistics collector. The panel test runs on the Swing thread, so
 * each yield lets a coroutine launched by the panel run before the next assertions.
 */
package com.intellij.debugger.collections.visualizer.core.frontend

import com.intellij.debugger.collections.visualizer.core.XCollectionApi
import com.intellij.debugger.collections.visualizer.core.frontend.statistics.DebuggerCollectionPanelStatisticsCollector
import com.intellij.debugger.collections.visualizer.core.frontend.statistics.VisualizerClosedCause
import com.intellij.openapi.application.EDT
import com.intellij.openapi.project.Project
import com.intellij.xdebugger.XCollectionBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import java.awt.BorderLayout
import java.awt.event.MouseEvent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JScrollPane
import javax.swing.JTable
import javax.swing.JTextArea
import kotlin.test.Test
import kotlin.test.assertEquals

class DebuggerCollectionViewerPanelTest {
  private val project = object : Project {}

  @Test
  fun `shows the rows, the clicked element's variables and disposes the grid`() = runBlocking(Dispatchers.EDT) {
    val backend = XCollectionBackend()
    XCollectionApi.instance = backend
    val (accessorId, metadata) = backend.register(listOf("number", "square"), (0 until 1200).map { listOf(it, it * it) })
    val job = Job()
    // The first child of the viewer panel is taken as the grid's panel, which holds the table, the
    // loading label and the side view.
    val grid = DebuggerCollectionViewerPanel(project, accessorId, metadata, CoroutineScope(job)).getComponent(0) as JPanel
    // Before the load runs, only the loading label shows. Its text is the bare key because
    // XDebuggerBundle.message returns the key it is given.
    assertEquals(listOf("xdebugger.building.tree.node.message"), grid.components.filterIsInstance<JLabel>().map { it.text })
    // The backend's getRows never suspends, so this one yield lets all three page requests, and
    // the whole load, finish.
    yield()
    val table = (grid.getComponent(0) as JScrollPane).viewport.view as JTable
    assertEquals(1200, table.rowCount)
    // With pages of 500, row 703 comes from the second page, which starts at 500, and holds 703
    // and 703 squared.
    assertEquals(listOf(703, 703 * 703), (0..1).map { table.getValueAt(703, it) })
    // The label is gone because loadingFinished stopped the loading.
    assertEquals(emptyList(), grid.components.filterIsInstance<JLabel>())
    val click = MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)
    table.dispatchEvent(click)
    yield()
    // The variables view is the side view that the grid placed on the east of its BorderLayout.
    val variables = (grid.layout as BorderLayout).getLayoutComponent(BorderLayout.EAST) as JTextArea
    // The first click, made with no row selected, leaves the variables text empty.
    assertEquals("", variables.text)
    table.setRowSelectionInterval(703, 703)
    table.dispatchEvent(click)
    yield()
    // Each column is paired with the row's value, with 703 * 703 = 494209, and the pairs are
    // joined by newlines.
    assertEquals("number = 703\nsquare = 494209", variables.text)
    job.cancel()
    job.join()
    // Cancelling the job disposes the grid, which leaves its panel with no children.
    assertEquals(0, grid.componentCount)
  }

  @Test
  fun `a setter changes nothing and fireChanged advances the tracker`() {
    val settings = DebuggerCollectionDataGridSettings
    // The count is read first because the settings object is shared, so only the difference is
    // checked.
    val count = settings.getModificationTracker().getModificationCount()
    settings.setPageSize(10)
    // setPageSize(10) is expected to change nothing, so the page size is still 500.
    assertEquals(500, settings.getPageSize())
    settings.fireChanged()
    assertEquals(count + 1, settings.getModificationTracker().getModificationCount())
  }

  @Test
  fun `logs the panel's events with their values in order`() {
    val collector = DebuggerCollectionPanelStatisticsCollector
    collector.logShown(project)
    collector.logSortColumn(project)
    collector.logChangePageSize(project, 100)
    collector.logClosed(project, VisualizerClosedCause.SESSION_RESUMED)
    // The group keeps each event as text in call order, with field=value after the id when the
    // event has a field.
    assertEquals(listOf("shown", "sort.column", "change.page.size size=100", "closed cause=SESSION_RESUMED"), collector.getGroup().events)
  }
}
