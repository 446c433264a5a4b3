/*
 * Supplies the debugger collection grid with fixed data-grid settings. Each settings getter
 * returns a constant, and each setter discards its argument, so nothing the grid or the user tries
 * to change here takes effect. The object also serves as its own ModificationTracker, whose count
 * changes only when fireChanged is called.
 */
package com.intellij.debugger.collections.visualizer.core.frontend

import com.intellij.database.settings.DataGridSettings
import com.intellij.database.settings.DataGridSettings.AutoTransposeMode
import com.intellij.database.settings.DataGridSettings.PagingDisplayMode
import com.intellij.openapi.util.ModificationTracker
import java.time.ZoneId

object DebuggerCollectionDataGridSettings : DataGridSettings, ModificationTracker {
  /**
   * Counter returned by getModificationCount. None of the setters touch it, so fireChanged is the
   * only thing that changes it.
   */
  private var count: Long = 0

  override fun getAutoTransposeMode(): AutoTransposeMode {
    return AutoTransposeMode.NEVER
  }

  /**
   * The argument is ignored, so getAutoTransposeMode keeps returning NEVER. The other empty
   * setters below follow the same pattern for their properties.
   */
  override fun setAutoTransposeMode(autoTransposeMode: AutoTransposeMode) {
  }

  override fun isAddToSortViaAltClick(): Boolean {
    return true
  }

  override fun setAddToSortViaAltClick(value: Boolean) {
  }

  override fun isDetectTextInBinaryColumns(): Boolean {
    return true
  }

  override fun isDetectUUIDInBinaryColumns(): Boolean {
    return true
  }

  override fun isEnableLocalFilterByDefault(): Boolean {
    return true
  }

  override fun setEnableLocalFilterByDefault(enableLocalFilterByDefault: Boolean) {
  }

  override fun isEnablePagingInInEditorResultsByDefault(): Boolean {
    return false
  }

  override fun setEnablePagingInInEditorResultsByDefault(enablePagingInInEditorResultsByDefault: Boolean) {
  }

  override fun isEnableImmediateCompletionInGridCells(): Boolean {
    return true
  }

  override fun setEnableImmediateCompletionInGridCells(enableImmediateCompletionInGridCells: Boolean) {
  }

  /**
   * Each call adds one, so the count goes from 0 to 1 after the first call. Anything that compares
   * modification counts will then see that the settings changed.
   */
  fun fireChanged() {
    count += 1
  }

  /**
   * The page size is fixed at 500 and isLimitPageSize reports true, so a call to setPageSize
   * leaves paging at 500 rows.
   */
  override fun getPageSize(): Int {
    return 500
  }

  override fun setPageSize(value: Int) {
  }

  override fun isLimitPageSize(): Boolean {
    return true
  }

  /**
   * 204800 bytes equals 200 × 1024, which is 200 KiB per value.
   */
  override fun getBytesLimitPerValue(): Int {
    return 204800
  }

  override fun setBytesLimitPerValue(value: Int) {
  }

  override fun getPagingDisplayMode(): PagingDisplayMode {
    return PagingDisplayMode.GRID_CENTER_FLOATING
  }

  override fun setPagingDisplayMode(pagingDisplayMode: PagingDisplayMode) {
  }

  override fun isDisableGridFloatingToolbar(): Boolean {
    return false
  }

  override fun setDisableGridFloatingToolbar(disableGridFloatingToolbar: Boolean) {
  }

  override fun getFiltersHistorySize(): Int {
    return 10
  }

  override fun getDisabledAggregators(): List<String> {
    return emptyList()
  }

  override fun setDisabledAggregators(aggregators: List<String>) {
  }

  /**
   * Null means that no aggregator is selected for the widget. The setter below cannot change that.
   */
  override fun getWidgetAggregator(): String? {
    return null
  }

  override fun setWidgetAggregator(aggregator: String?) {
  }

  override fun isNumberGroupingEnabled(): Boolean {
    return false
  }

  override fun getNumberGroupingSeparator(): Char {
    return ' '
  }

  override fun getDecimalSeparator(): Char {
    return '.'
  }

  override fun getInfinity(): String {
    return "Infinity"
  }

  override fun getNan(): String {
    return "NaN"
  }

  /**
   * This and the other effective pattern getters, together with getEffectiveZoneId, return null,
   * so no format pattern or zone is configured by this object.
   */
  override fun getEffectiveNumberPattern(): String? {
    return null
  }

  override fun getEffectiveDateTimePattern(): String? {
    return null
  }

  override fun getEffectiveZonedDateTimePattern(): String? {
    return null
  }

  override fun getEffectiveTimePattern(): String? {
    return null
  }

  override fun getEffectiveZonedTimePattern(): String? {
    return null
  }

  override fun getEffectiveDatePattern(): String? {
    return null
  }

  override fun getEffectiveZoneId(): ZoneId? {
    return null
  }

  override fun getModificationCount(): Long {
    return count
  }

  /**
   * Returns the object itself, so getModificationTracker().getModificationCount() is the same
   * count that fireChanged increments.
   */
  override fun getModificationTracker(): ModificationTracker {
    return this
  }
}
