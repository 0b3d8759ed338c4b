/*
 * Empty class with no fields or methods; an instance holds no data.
 */
package com.garritec.bean;

public class SearchArticles {

}
