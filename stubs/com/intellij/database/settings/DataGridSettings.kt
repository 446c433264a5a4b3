// Stand-in for the IDE's data grid settings.
package com.intellij.database.settings

import com.intellij.openapi.util.ModificationTracker
import java.time.ZoneId

interface DataGridSettings {
  /**
   * Only NEVER exists here, while the IDE's enum has further modes.
   */
  enum class AutoTransposeMode { NEVER }

  enum class PagingDisplayMode { GRID_CENTER_FLOATING }

  fun getAutoTransposeMode(): AutoTransposeMode
  fun setAutoTransposeMode(autoTransposeMode: AutoTransposeMode)
  fun isAddToSortViaAltClick(): Boolean
  fun setAddToSortViaAltClick(value: Boolean)
  fun isDetectTextInBinaryColumns(): Boolean
  fun isDetectUUIDInBinaryColumns(): Boolean
  fun isEnableLocalFilterByDefault(): Boolean
  fun setEnableLocalFilterByDefault(enableLocalFilterByDefault: Boolean)
  fun isEnablePagingInInEditorResultsByDefault(): Boolean
  fun setEnablePagingInInEditorResultsByDefault(enablePagingInInEditorResultsByDefault: Boolean)
  fun isEnableImmediateCompletionInGridCells(): Boolean
  fun setEnableImmediateCompletionInGridCells(enableImmediateCompletionInGridCells: Boolean)
  fun getPageSize(): Int
  fun setPageSize(value: Int)
  fun isLimitPageSize(): Boolean
  fun getBytesLimitPerValue(): Int
  fun setBytesLimitPerValue(value: Int)
  fun getPagingDisplayMode(): PagingDisplayMode
  fun setPagingDisplayMode(pagingDisplayMode: PagingDisplayMode)
  fun isDisableGridFloatingToolbar(): Boolean
  fun setDisableGridFloatingToolbar(disableGridFloatingToolbar: Boolean)
  fun getFiltersHistorySize(): Int
  fun getDisabledAggregators(): List<String>
  fun setDisabledAggregators(aggregators: List<String>)
  fun getWidgetAggregator(): String?
  fun setWidgetAggregator(aggregator: String?)
  fun isNumberGroupingEnabled(): Boolean
  fun getNumberGroupingSeparator(): Char
  fun getDecimalSeparator(): Char
  fun getInfinity(): String
  fun getNan(): String
  fun getEffectiveNumberPattern(): String?
  fun getEffectiveDateTimePattern(): String?
  fun getEffectiveZonedDateTimePattern(): String?
  fun getEffectiveTimePattern(): String?
  fun getEffectiveZonedTimePattern(): String?
  fun getEffectiveDatePattern(): String?
  fun getEffectiveZoneId(): ZoneId?
  fun getModificationTracker(): ModificationTracker
}

object DataGridAppearanceSettings {
  enum class BooleanMode { TEXT }

  /**
   * Returns the object itself rather than the IDE's stored settings instance.
   */
  fun getSettings() = this

  /**
   * Always true here, whatever the user's appearance setting, which the IDE would follow.
   */
  fun isStripedTable() = true

  fun getBooleanMode() = BooleanMode.TEXT
}
