/*
 * A serializable type with no state of its own and no methods.
 */
package com.garritec.bean;

import java.io.Serializable;

public class ArticleDefinition implements Serializable {

}
