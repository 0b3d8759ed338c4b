package com.garritec.bean;

public class DecksBySubscription {

}
