/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.garritec.bean;

public class SimEpcDivisionPerformance {
}
