/*
 * Lists the reasons a viewer was closed, passed along with the closed event when it is logged.
 */
package com.intellij.debugger.collections.visualizer.core.frontend.statistics

enum class VisualizerClosedCause { CLOSED_BY_USER, SESSION_RESUMED }
