/*
 * Holds one registration ID string, which starts empty.
 */
package com.lordalor.beirongassistant.bui.home.mv.body

class UploadUserExtraBody {
    var registrationId: String =""
}
