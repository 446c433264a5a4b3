// Stand-in for the IDE's debugger: its bundle answers keys, its backend holds collections.
package com.intellij.xdebugger

import com.intellij.debugger.collections.visualizer.core.XCollectionAccessorId
import com.intellij.debugger.collections.visualizer.core.XCollectionApi
import com.intellij.debugger.collections.visualizer.core.XCollectionMetadata
import org.jetbrains.annotations.Nls

object XDebuggerBundle {
  /**
   * Returns the key itself instead of the bundle's text.
   */
  fun message(key: String): @Nls String = key
}

class XCollectionBackend : XCollectionApi {
  private val collections = mutableListOf<Pair<XCollectionMetadata, List<List<Any?>>>>()

  fun register(columns: List<String>, rows: List<List<Any?>>): Pair<XCollectionAccessorId, XCollectionMetadata> {
    val metadata = XCollectionMetadata(rows.size, columns)
    collections += metadata to rows
    return XCollectionAccessorId(collections.size - 1) to metadata
  }

  override suspend fun getRows(accessorId: XCollectionAccessorId, start: Int, count: Int): List<List<Any?>> {
    val rows = collections[accessorId.id].second
    return rows.subList(start, minOf(start + count, rows.size))
  }

  override suspend fun getVariables(accessorId: XCollectionAccessorId, index: Int): List<String> {
    val (metadata, rows) = collections[accessorId.id]
    return metadata.columns.zip(rows[index]) { column, value -> "$column = $value" }
  }
}
