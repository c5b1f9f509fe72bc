package com.lordalor.beirongassistant.wxapi

/** Posted on EventBus by [WXPayEntryActivity] when WeChat reports a payment as paid. */
class WachatPayOkEvent
