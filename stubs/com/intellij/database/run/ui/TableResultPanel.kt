// Stand-in for the IDE's data grid table.
package com.intellij.database.run.ui

import com.intellij.database.datagrid.GridDataHookUp
import com.intellij.database.datagrid.GridPanel
import com.intellij.database.extractors.BaseObjectFormatter
import com.intellij.database.settings.DataGridAppearanceSettings.BooleanMode
import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposable
import com.intellij.openapi.util.Key
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import javax.swing.JScrollPane
import javax.swing.JTable

class TableResultPanel(project: Project, hookUp: GridDataHookUp, popupActions: ActionGroup, configure: (TableResultPanel, TableResultPanel) -> Unit) : Disposable {
  val resultView = object : JTable(hookUp.model) {
    override fun isCellEditable(row: Int, column: Int) = false
  }
  val panel = GridPanel(JScrollPane(resultView))

  init {
    configure(this, this)
  }

  /**
   * These setters ignore their arguments, so formatting, striping, boolean mode and row numbers
   * leave the table as it is, unlike the IDE's grid, which applies them.
   */
  fun <T> putUserData(key: Key<T>, value: T?) {}
  fun setObjectFormatterProvider(provider: () -> BaseObjectFormatter) {}
  fun setTransparentColumnHeaderBackground(value: Boolean) {}
  fun setTransparentRowHeaderBackground(value: Boolean) {}
  fun setAnonymousColumnName(name: String) {}
  fun setResultViewAllowMultilineColumnLabels(value: Boolean) {}
  fun setResultViewStriped(value: Boolean) {}
  fun setBooleanMode(mode: BooleanMode) {}
  fun setResultViewShowRowNumbers(value: Boolean) {}
  fun addSpaceForHorizontalScrollbar(value: Boolean) {}

  fun onClick(first: () -> Unit, each: () -> Unit) {
    resultView.addMouseListener(object : MouseAdapter() {
      private var clicked = false

      override fun mouseClicked(e: MouseEvent) {
        if (!clicked) first()
        clicked = true
        each()
      }
    })
  }

  /**
   * Disposing only empties the panel's children; nothing else is released.
   */
  override fun dispose() = panel.component.removeAll()
}
