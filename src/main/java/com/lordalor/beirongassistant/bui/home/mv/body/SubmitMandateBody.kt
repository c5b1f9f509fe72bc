/*
 * Both fields are lateinit, so reading either one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.lordalor.beirongassistant.bui.home.mv.body

class SubmitMandateBody {
    lateinit var  id: String
    lateinit var  ids : ArrayList<String>
}
