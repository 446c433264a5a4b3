// Stand-in for the IDE's actions: plugin.xml's groups.
package com.intellij.openapi.actionSystem

import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

open class AnAction

open class ActionGroup : AnAction() {
  companion object {
    val EMPTY_GROUP = ActionGroup()
  }
}

class DefaultActionGroup : ActionGroup()

class EmptyActionGroup : ActionGroup()

object ActionManager {
  /**
   * Only group ids from plugin.xml are known, each as an empty group, so any other id gives null.
   */
  private val actions: Map<String, AnAction> = DocumentBuilderFactory.newInstance().newDocumentBuilder()
    .parse(ActionManager::class.java.getResourceAsStream("/META-INF/plugin.xml")).getElementsByTagName("group")
    .let { groups -> (0 until groups.length).associate { (groups.item(it) as Element).getAttribute("id") to DefaultActionGroup() } }

  fun getInstance() = this

  fun getAction(id: String): AnAction? = actions[id]
}
