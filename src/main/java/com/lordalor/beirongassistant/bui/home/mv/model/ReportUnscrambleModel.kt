/*
 * Pairs a name, check flag and ChildeModel; equality is by reference, not by fields.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

class ReportUnscrambleModel(val name: String, val check: Boolean, val childeModel: ChildeModel)
