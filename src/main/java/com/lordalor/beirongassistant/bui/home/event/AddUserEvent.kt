package com.lordalor.beirongassistant.bui.home.event

/**
 * Has no fields: the specified users changed; receivers read the phones back from SpUtils "addPhone".
 */
class AddUserEvent
