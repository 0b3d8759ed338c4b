/*
 * Empty class with no members; instances carry no data.
 */
package com.garritec.bean;

public class TimeRemaining {

}
