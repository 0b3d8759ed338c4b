package com.garritec.bean;

public class GetArticleDetailsRequest {

}
