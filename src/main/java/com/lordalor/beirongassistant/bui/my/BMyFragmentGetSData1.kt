/*
 * Success callback for user-equity responses that ignores the result, so invoking it has no
 * effect.
 */
package com.lordalor.beirongassistant.bui.my

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel

object BMyFragmentGetSData1 : (BaseModel<UserEquityModel>) -> Unit {
    override fun invoke(it: BaseModel<UserEquityModel>) {}
}
