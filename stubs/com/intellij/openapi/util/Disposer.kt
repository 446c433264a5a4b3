// Stand-in for the IDE's utilities.
package com.intellij.openapi.util

interface Disposable {
  fun dispose()
}

object Disposer {
  /**
   * Calls dispose alone; no children registered with the parent are disposed.
   */
  fun dispose(disposable: Disposable) = disposable.dispose()
}

class Key<T>(val name: String)

interface ModificationTracker {
  fun getModificationCount(): Long
}
