package com.lordalor.beirongassistant.view

/**
 * 金额输入过滤，规则同 view.filter.CashierInputFilter（ui/reportpush/SetReportPriceActivity 从这里引用）。
 */
class CashierInputFilter : com.lordalor.beirongassistant.view.filter.CashierInputFilter()
