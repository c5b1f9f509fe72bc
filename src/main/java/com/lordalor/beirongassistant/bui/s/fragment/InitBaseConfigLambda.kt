/*
 * Callback that receives a BaseModel wrapping a UserEquityModel; its invoke ignores the value and
 * returns Unit.
 */
package com.lordalor.beirongassistant.bui.s.fragment

import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.bui.s.mv.model.UserEquityModel

class InitBaseConfigLambda : (BaseModel<UserEquityModel>) -> Unit {
    override fun invoke(it: BaseModel<UserEquityModel>) {
    }
}
