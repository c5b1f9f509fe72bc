/*
 * Request body for updating the user's name and qualification images. userId and logo come from
 * the constructor; the other fields default to empty strings.
 */
package com.lordalor.beirongassistant.ui.personinfo.changename

data class ChangeNameRequest(
    var userId: String,
    var logo: String?
) {
    var userName: String = ""
    // 个人其他资质
    var personalQualifications: String = ""
    // 营业执照
    var businessLicense: String = ""
    // 负责人
    var headPhoto: String = ""
    // 工作场所
    var workplacePhoto: String = ""
    // 企业名称
    var companyName: String = ""
    // 企业其他资质
    var otherPhoto: String = ""
    // 身份证
    var master: String = ""
}
