package com.garritec.bean;

/**
 * A class with no members; its instances carry no data.
 */
public class CatPerformanceKotlinParent {
}
