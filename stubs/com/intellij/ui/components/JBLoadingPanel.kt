// Stand-in for the IDE's loading panel.
package com.intellij.ui.components

import java.awt.BorderLayout
import javax.swing.JLabel
import javax.swing.JPanel

class JBLoadingPanel : JPanel(BorderLayout()) {
  private val label = JLabel()

  /**
   * Shows just a text label, with no animated icon.
   */
  fun startLoading() = add(label, BorderLayout.SOUTH)

  fun setLoadingText(text: String) {
    label.text = text
  }

  fun stopLoading() {
    remove(label)
    revalidate()
  }
}
