/*
 * A serializable type with no fields; an instance carries nothing but its class.
 */
package com.garritec.bean;

import java.io.Serializable;

public class ArticleCategory implements Serializable {

}
