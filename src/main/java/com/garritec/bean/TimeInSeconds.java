/*
 * Empty class with no fields or methods; instances carry nothing.
 */
package com.garritec.bean;

public class TimeInSeconds {

}
