/*
 * Serializable account record holding access and refresh tokens, a token type, a numeric user id,
 * a login name, a password, an email, a first and last name, and a version string. Every field is
 * a plain value with a getter and a setter and no validation, and defaults to null or 0 until set.
 */
package com.garritec.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * With no transient fields, default serialization writes all ten values, the tokens and
     * password included, into any serialized copy.
     */
    private String accessToken;
    private String refreshToken;
    private String tokenType;
    /**
     * Primitive int, so an unset id reads as 0, not null.
     */
    private int userId;
    private String username;
    private String password;
    private String email;
    private String firstName;
    private String lastName;
    /**
     * Kept as an opaque string; nothing here parses or compares it.
     */
    private String versionInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }
}
