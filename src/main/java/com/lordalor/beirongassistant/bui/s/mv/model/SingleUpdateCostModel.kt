package com.lordalor.beirongassistant.bui.s.mv.model

/**
 *
 *修改底价传参
 *
 */
class SingleUpdateCostModel
