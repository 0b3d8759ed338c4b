package com.garritec.bean;

public class Event {

}
