/*
 * Empty Serializable class, so an instance serializes with no state of its own.
 */
package com.garritec.bean;

import java.io.Serializable;

public class SearchCriteria implements Serializable {

}
