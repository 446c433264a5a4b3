// Stand-in for the IDE's usage statistics log.
package com.intellij.internal.statistic.eventLog

import com.intellij.internal.statistic.eventLog.events.EventField
import com.intellij.openapi.project.Project

class EventLogGroup(id: String, version: Int) {
  /**
   * Logged events are kept in memory as strings instead of being sent to the usage log.
   */
  val events = mutableListOf<String>()

  fun registerEvent(eventId: String) = EventId(this, eventId)

  fun <T> registerEvent(eventId: String, field: EventField<T>) = EventId1(this, eventId, field)
}

class EventId(private val group: EventLogGroup, private val eventId: String) {
  fun log(project: Project) {
    group.events += eventId
  }
}

class EventId1<T>(private val group: EventLogGroup, private val eventId: String, private val field: EventField<T>) {
  fun log(project: Project, value: T) {
    group.events += "$eventId ${field.name}=$value"
  }
}
