/*
 * Declares an empty internal class with no members or behavior.
 */
package com.lordalor.beirongassistant.ui.lunch

internal class StartModel {
}
