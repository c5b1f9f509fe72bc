/*
 * Subclassing TypeToken keeps the full BaseModel<ArrayList<PopUpListModel>> type at runtime, so
 * Gson can parse it despite erasure.
 */
package com.lordalor.beirongassistant.bui.home.fragment

import com.google.gson.reflect.TypeToken
import com.lordalor.beirongassistant.base.BaseModel
import com.lordalor.beirongassistant.ui.lunch.PopUpListModel

import java.util.ArrayList

private class BannerDialogTypeToken :
    TypeToken<BaseModel<ArrayList<PopUpListModel>>>()
