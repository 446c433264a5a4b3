// Stand-in for the IDE's data grid value formatter.
package com.intellij.database.extractors

class BaseObjectFormatter
