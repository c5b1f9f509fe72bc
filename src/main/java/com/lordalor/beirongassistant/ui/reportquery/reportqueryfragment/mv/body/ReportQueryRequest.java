/*
 * A plain mutable holder: every field starts null, and each getter returns just what its setter
 * last stored, with no checks, trimming or defaults, so any validation lies with the code that
 * fills it.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment.mv.body;

/**
 * The report query form and its order (userInfoId). Java bean, since callers use both the
 * setters and property access; fields left null are not sent.
 */
public class ReportQueryRequest {
    /**
     * All numeric fields are boxed Integer rather than int, so a field never set stays null and,
     * by the class rule, is left out instead of going out as 0.
     */
    private Integer id;
    private Integer queryType;
    /**
     * templateId is text while authTemplateId is a number, so the two take different value types.
     */
    private String templateId;
    private Integer authTemplateId;
    private String userInfoId;
    private String msOrderId;
    private String taskId;
    private String name;
    private String idCard;
    /**
     * Empty text is stored as given; only null counts as unset.
     */
    private String mobile;
    private String sms;
    private String uscc;
    private String vin;
    private String invitationCode;
    private String chan;
    private Integer enterpriseQuery;

    /**
     * Setters return void, so the bean can't be filled by chaining; each set is its own statement.
     */
    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public Integer getQueryType() { return queryType; }
    public void setQueryType(Integer queryType) { this.queryType = queryType; }
    public String getTemplateId() { return templateId; }
    public void setTemplateId(String templateId) { this.templateId = templateId; }
    public Integer getAuthTemplateId() { return authTemplateId; }
    public void setAuthTemplateId(Integer authTemplateId) { this.authTemplateId = authTemplateId; }
    public String getUserInfoId() { return userInfoId; }
    /**
     * SignRequest has a userInfoId of the same String type, so the value can pass between the two
     * unchanged.
     */
    public void setUserInfoId(String userInfoId) { this.userInfoId = userInfoId; }
    public String getMsOrderId() { return msOrderId; }
    public void setMsOrderId(String msOrderId) { this.msOrderId = msOrderId; }
    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIdCard() { return idCard; }
    public void setIdCard(String idCard) { this.idCard = idCard; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getSms() { return sms; }
    public void setSms(String sms) { this.sms = sms; }
    public String getUscc() { return uscc; }
    public void setUscc(String uscc) { this.uscc = uscc; }
    public String getVin() { return vin; }
    public void setVin(String vin) { this.vin = vin; }
    public String getInvitationCode() { return invitationCode; }
    public void setInvitationCode(String invitationCode) { this.invitationCode = invitationCode; }
    public String getChan() { return chan; }
    public void setChan(String chan) { this.chan = chan; }
    public Integer getEnterpriseQuery() { return enterpriseQuery; }
    public void setEnterpriseQuery(Integer enterpriseQuery) { this.enterpriseQuery = enterpriseQuery; }
}
