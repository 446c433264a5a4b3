/*
 * Receives paired start and finish signals around one data load.
 */
package com.intellij.debugger.collections.visualizer.core.frontend

interface DebuggerCollectionGridLoaderTracker {
  fun loadingStarted()

  fun loadingFinished()
}
