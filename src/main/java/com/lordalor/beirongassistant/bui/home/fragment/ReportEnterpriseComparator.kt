/*
 * Sorts enterprise reports first: negation turns enterprise true into false, and false sorts
 * before true.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import com.lordalor.beirongassistant.bui.home.mv.model.Report

internal class ReportEnterpriseComparator<T> : java.util.Comparator<Report> {
  override fun compare(a: Report, b: Report): Int = compareValues(!a.enterprise, !b.enterprise)
}
