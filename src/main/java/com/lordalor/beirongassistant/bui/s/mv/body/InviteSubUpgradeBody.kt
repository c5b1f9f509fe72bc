/*
 * Request body holding a list of SuperInviteVo entries, which starts empty.
 */
package com.lordalor.beirongassistant.bui.s.mv.body

class InviteSubUpgradeBody {
    var superInviteVoList: ArrayList<SuperInviteVo> = ArrayList()
}
