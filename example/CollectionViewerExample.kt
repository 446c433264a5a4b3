/*
 * Runs the viewer outside the IDE. It registers rows holding a number, its half and its parity
 * with an in-memory backend, and makes that backend the XCollectionApi instance that the panel
 * reads. It then shows the panel in a Swing frame. The main thread waits on a Job that the frame's
 * close handler cancels, so closing the window lets main return.
 */
package example

import com.intellij.debugger.collections.visualizer.core.XCollectionApi
import com.intellij.debugger.collections.visualizer.core.frontend.DebuggerCollectionViewerPanel
import com.intellij.openapi.project.Project
import com.intellij.xdebugger.XCollectionBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import java.awt.event.WindowAdapter
import java.awt.event.WindowEvent
import javax.swing.JFrame
import javax.swing.SwingUtilities

fun main(args: Array<String>) {
  val backend = XCollectionBackend()
  XCollectionApi.instance = backend
  // The first argument, if given, is the row count; a non-numeric one throws
  // NumberFormatException.
  val size = args.firstOrNull()?.toInt() ?: 1200
  val (accessorId, metadata) = backend.register(listOf("number", "half", "even"), (0 until size).map { listOf(it, it / 2.0, it % 2 == 0) })
  val job = Job()
  SwingUtilities.invokeLater {
    val frame = JFrame("Collection")
    frame.add(DebuggerCollectionViewerPanel(object : Project {}, accessorId, metadata, CoroutineScope(job)))
    frame.defaultCloseOperation = JFrame.DISPOSE_ON_CLOSE
    frame.addWindowListener(object : WindowAdapter() {
      override fun windowClosed(e: WindowEvent) = job.cancel()
    })
    frame.setSize(800, 600)
    frame.isVisible = true
  }
  runBlocking { job.join() }
}
