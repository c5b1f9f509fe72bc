/*
 * Holds the boolean flag returned by the flag report, defaulting to false.
 */
package com.lordalor.beirongassistant.utils.recordclick

class ReportOceanFlag {
    var reportFlag: Boolean = false
}
