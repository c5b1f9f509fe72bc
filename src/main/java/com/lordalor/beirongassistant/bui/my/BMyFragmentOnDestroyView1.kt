/*
 * Callback for user-equity responses whose empty body ignores the data it receives.
 */
package com.lordalor.beirongassistant.bui.my

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel

object BMyFragmentOnDestroyView1 : (BaseModel<UserEquityModel>) -> Unit {
    override fun invoke(it: BaseModel<UserEquityModel>) {}
}
