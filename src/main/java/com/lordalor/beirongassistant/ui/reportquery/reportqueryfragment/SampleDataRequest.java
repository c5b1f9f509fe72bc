/*
 * Carries a query type, a template id and a share user id through plain getters and setters that
 * do no checks.
 */
package com.lordalor.beirongassistant.ui.reportquery.reportqueryfragment;

public class SampleDataRequest {
    private int queryType;
    private int templateId;
    /**
     * Stays null until setShareUserId is called, while the two int fields start at zero.
     */
    private String shareUserId;

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }
}
