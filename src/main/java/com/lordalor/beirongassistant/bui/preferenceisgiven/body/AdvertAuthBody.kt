/*
 * Holds one company code string, set once at construction and read-only.
 */
package com.lordalor.beirongassistant.bui.preferenceisgiven.body

class AdvertAuthBody(val companyCode: String)
