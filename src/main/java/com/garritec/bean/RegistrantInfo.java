/*
 * Declares an empty class: no fields or methods, so instances carry no data.
 */
package com.garritec.bean;

public class RegistrantInfo {

}
