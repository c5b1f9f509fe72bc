package com.lordalor.beirongassistant.bui.my.event

import com.lordalor.beirongassistant.bui.my.mv.model.BirthdayCurrentState

/** 生日领取状态已同步事件。 */
class BirthdayGiftStateSyncedEvent(
    val state: BirthdayCurrentState,
)
