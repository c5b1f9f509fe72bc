/*
 * Declares an empty class with no properties or constructor parameters.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

class MessageSetModel
