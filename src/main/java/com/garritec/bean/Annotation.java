/*
 * A serializable type with no fields, so serializing an instance stores only its class.
 */
package com.garritec.bean;

import java.io.Serializable;

public class Annotation implements Serializable {

}
