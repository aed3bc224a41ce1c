/*
 * Carries one user's profile: identity and contact strings, counters, area data, third-party
 * binding flags, a token and an extra payload typed by ResultResponse. It holds no logic, and
 * every field is read and written through its own getter and setter. Counters such as
 * unreadMessagesNum are Strings, so numeric use needs parsing; the booleans start false while
 * readRecordSwitch starts at 1.
 */
package com.quarenex.orangenews.bean;

import com.quarenex.orangenews.api.bean.ResultResponse;

public class PersonInfoBean {

    /**
     * Counters from here through couponsNum are text; parsing "3" gives 3, but a null or empty
     * value makes Integer.parseInt throw NumberFormatException.
     */
    private String unreadMessagesNum;
    private String eBooksNum;
    private String questionNum;
    private String couponsNum;
    private String areaId;
    private String sex;
    private String nickName;
    private String userName;
    private String companyId;
    private String birthday;
    /**
     * Read via getIsMember and written via setIsMember rather than the usual isMember pairing.
     */
    private boolean isMember;
    private String areaName;
    private String integralValue;
    private String email;
    /**
     * Exposed as isBlack() and changed with setBlack(boolean), so the setter name lacks the is
     * prefix.
     */
    private boolean isBlack;
    private String userAccount;
    private String userId;
    private String areaCode;
    private String mobile;
    private String answerNum;
    private String userType;
    /**
     * The four bind flags default to false until a setter marks an account as linked.
     */
    private boolean bindFaceBook;
    private boolean bindApple;
    private boolean bindGoogle;
    private boolean bindWechat;
    private String userToken;
    /**
     * Starts at 1, so a profile whose switch is never set reports 1 from getReadRecordSwitch, not
     * 0.
     */
    private int readRecordSwitch = 1;
    private String avatar;
    /**
     * Extra payload whose shape is defined by ResultResponse.extraData; stored and returned as the
     * same reference.
     */
    private ResultResponse.extraData extra;
    /**
     * Two separate flags, so both, one or neither may be true at once; nothing here keeps them
     * exclusive.
     */
    private boolean accountTypeEmail;
    private boolean accountTypeMobile;

    public String getAnswerNum() {
        return answerNum;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Reads the birthday field; the getter and setter spell it BirthDay with a capital D.
     */
    public String getBirthDay() {
        return birthday;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCouponsNum() {
        return couponsNum;
    }

    /**
     * Accessor names capitalise the e of the eBooksNum field as EBooksNum.
     */
    public String getEBooksNum() {
        return eBooksNum;
    }

    public String getEmail() {
        return email;
    }

    public ResultResponse.extraData getExtra() {
        return extra;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    /**
     * Returns the membership flag, false until setIsMember(true) is called.
     */
    public boolean getIsMember() {
        return isMember;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public int getReadRecordSwitch() {
        return readRecordSwitch;
    }

    public String getSex() {
        return sex;
    }

    public String getUnreadMessagesNum() {
        return unreadMessagesNum;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isAccountTypeEmail() {
        return accountTypeEmail;
    }

    public boolean isAccountTypeMobile() {
        return accountTypeMobile;
    }

    public boolean isBindApple() {
        return bindApple;
    }

    public boolean isBindFaceBook() {
        return bindFaceBook;
    }

    public boolean isBindGoogle() {
        return bindGoogle;
    }

    public boolean isBindWechat() {
        return bindWechat;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setAccountTypeEmail(boolean accountTypeEmail) {
        this.accountTypeEmail = accountTypeEmail;
    }

    public void setAccountTypeMobile(boolean accountTypeMobile) {
        this.accountTypeMobile = accountTypeMobile;
    }

    public void setAnswerNum(String answerNum) {
        this.answerNum = answerNum;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindApple(boolean bindApple) {
        this.bindApple = bindApple;
    }

    public void setBindFaceBook(boolean bindFaceBook) {
        this.bindFaceBook = bindFaceBook;
    }

    public void setBindGoogle(boolean bindGoogle) {
        this.bindGoogle = bindGoogle;
    }

    public void setBindWechat(boolean bindWechat) {
        this.bindWechat = bindWechat;
    }

    public void setBirthDay(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Setter for the isBlack field; the parameter shadows it, hence the this qualifier.
     */
    public void setBlack(boolean isBlack) {
        this.isBlack = isBlack;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCouponsNum(String couponsNum) {
        this.couponsNum = couponsNum;
    }

    public void setEBooksNum(String eBooksNum) {
        this.eBooksNum = eBooksNum;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtra(ResultResponse.extraData extra) {
        this.extra = extra;
    }

    public void setIntegralValue(String integralValue) {
        this.integralValue = integralValue;
    }

    /**
     * The parameter is named member, so plain assignment reaches the field without this.
     */
    public void setIsMember(boolean member) {
        isMember = member;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    /**
     * Accepts any int; no check limits it to particular values.
     */
    public void setReadRecordSwitch(int readRecordSwitch) {
        this.readRecordSwitch = readRecordSwitch;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUnreadMessagesNum(String unreadMessagesNum) {
        this.unreadMessagesNum = unreadMessagesNum;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
