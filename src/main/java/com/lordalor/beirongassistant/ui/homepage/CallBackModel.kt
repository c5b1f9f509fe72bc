/*
 * Declares an empty model class that has no fields or behavior.
 */
package com.lordalor.beirongassistant.ui.homepage

class CallBackModel {
}
