/*
 * Immutable EventBus payload holding message text and an optional msid, which stays null when the
 * one-argument constructor is used.
 */
package com.sollevik.dxyz.bean;

/**
 * EventBus消息
 */
public class MessageEvent {
    private String message;
    private String msid;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String msid) {
        this.message = message;
        this.msid = msid;
    }

    public String getMessage() {
        return message;
    }

    public String getMsid() {
        return msid;
    }
}
