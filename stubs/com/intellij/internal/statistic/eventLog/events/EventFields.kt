// Stand-in for the IDE's usage statistics event fields.
package com.intellij.internal.statistic.eventLog.events

class EventField<T>(val name: String)

object EventFields {
  fun <T : Enum<*>> Enum(name: String, enumClass: Class<T>) = EventField<T>(name)

  fun Int(name: String) = EventField<Int>(name)
}
