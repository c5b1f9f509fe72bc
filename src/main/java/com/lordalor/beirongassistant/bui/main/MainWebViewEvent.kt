/*
 * Event class with no fields, so its type alone carries the meaning.
 */
package com.lordalor.beirongassistant.bui.main

class MainWebViewEvent() {
}
