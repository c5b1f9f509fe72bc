package com.lordalor.beirongassistant.ui.personinfo.infoprocess

//请求参数实体类
class InfoProcessRequest()
