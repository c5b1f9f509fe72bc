/*
 * An empty marker class whose type alone can carry a signal.
 */
package com.lordalor.beirongassistant.ui.report

class RefreshReportEvent
