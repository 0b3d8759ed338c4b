package com.garritec.bean;

public class AssessmentInfoReq {

}
