package com.lordalor.beirongassistant.bui.home.mv.model

/**
 * Child entry of a ReportUnscrambleModel; nothing reads a field of it yet.
 */
class ChildeModel
