package com.garritec.bean;

public class ReplyMessageRequest {

}
