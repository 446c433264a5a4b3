/*
 * Counts interactions with the debugger's collection panel as usage events in one log group.
 * Callers pass a project to a log function, which forwards to a matching event registered on that
 * group; the close event also records a cause and the page-size event records the new size.
 */
package com.intellij.debugger.collections.visualizer.core.frontend.statistics

import com.intellij.internal.statistic.eventLog.EventLogGroup
import com.intellij.internal.statistic.eventLog.events.EventFields
import com.intellij.internal.statistic.service.fus.collectors.CounterUsagesCollector
import com.intellij.openapi.project.Project

object DebuggerCollectionPanelStatisticsCollector: CounterUsagesCollector() {
    private val GROUP = EventLogGroup("debugger.collection.panel.interaction", 3)

    override fun getGroup(): EventLogGroup = GROUP

    fun logShown(project: Project) {
        shownEvent.log(project)
    }

    fun logClosed(project: Project, cause: VisualizerClosedCause) {
        closedEvent.log(project, cause)
    }

    fun logSortColumn(project: Project) {
        sortColumnEvent.log(project)
    }

    fun logChangePageSize(project: Project, size: Int) {
        changePageSizeEvent.log(project, size)
    }

    /**
     * Initializers run in declaration order, so GROUP must stay declared above these registrations
     * or it would still be null here.
     */
    private val shownEvent = GROUP.registerEvent("shown")
    private val closedEvent = GROUP.registerEvent(
        "closed",
        EventFields.Enum("cause", VisualizerClosedCause::class.java)
    )
    private val sortColumnEvent = GROUP.registerEvent("sort.column")
    /**
     * The new page size is recorded as given, with no bucketing.
     */
    private val changePageSizeEvent = GROUP.registerEvent(
        "change.page.size",
        EventFields.Int("size")
    )
}
