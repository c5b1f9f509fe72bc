/*
 * Holds one oaId string that is set at construction and can be changed afterwards.
 */
package com.lordalor.beirongassistant.ui.lunch

class ActiveBody(var oaId: String)
