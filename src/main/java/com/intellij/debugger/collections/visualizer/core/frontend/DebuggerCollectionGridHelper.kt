/*
 * Provides a GridHelper implementation that overrides no members.
 */
package com.intellij.debugger.collections.visualizer.core.frontend

import com.intellij.database.datagrid.GridHelper

internal class DebuggerCollectionGridHelper : GridHelper
