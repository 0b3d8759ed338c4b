/*
 * An empty public Java class that declares no fields or methods.
 */
package com.garritec.bean;

public class ExamStructure {

}
