/*
 * A serializable type with no fields, so all instances hold the same nothing.
 */
package com.garritec.bean;

import java.io.Serializable;

public class ArticleMedia implements Serializable {

}
