/*
 * Declares an empty class named text, with no members or behavior.
 */
package com.lordalor.beirongassistant.bui.utils

class text
