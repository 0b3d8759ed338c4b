package com.garritec.bean;

public class CompositeMessageAttributes {

}
