/*
 * Empty class with no fields or methods, so instances hold nothing.
 */
package com.garritec.bean;

public class StudyResources {

}
