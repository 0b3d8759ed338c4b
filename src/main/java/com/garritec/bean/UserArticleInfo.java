/*
 * Empty Serializable class with no fields, so serializing it stores nothing.
 */
package com.garritec.bean;

import java.io.Serializable;

public class UserArticleInfo implements Serializable {

}
