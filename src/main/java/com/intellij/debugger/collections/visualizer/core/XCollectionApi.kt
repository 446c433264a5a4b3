/*
 * Declares what the viewer asks the debugger for: pages of rows and one element's variable lines,
 * each keyed by an accessor id.
 */
package com.intellij.debugger.collections.visualizer.core

data class XCollectionAccessorId(val id: Int)

data class XCollectionMetadata(val size: Int, val columns: List<String>)

// Served by the debugger backend; the host sets the instance.
interface XCollectionApi {
  suspend fun getRows(accessorId: XCollectionAccessorId, start: Int, count: Int): List<List<Any?>>

  suspend fun getVariables(accessorId: XCollectionAccessorId, index: Int): List<String>

  companion object {
    // Reading it before the host assigns it throws UninitializedPropertyAccessException.
    lateinit var instance: XCollectionApi
  }
}
