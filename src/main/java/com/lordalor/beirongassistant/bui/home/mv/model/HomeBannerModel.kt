/*
 * A list of HomeBannerModelItem entries, usable wherever an ArrayList is expected.
 */
package com.lordalor.beirongassistant.bui.home.mv.model

class HomeBannerModel : ArrayList<HomeBannerModelItem>()
