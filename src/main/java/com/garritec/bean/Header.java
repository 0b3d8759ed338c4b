/*
 * An empty serializable class that declares no fields or methods.
 */
package com.garritec.bean;

import java.io.Serializable;

public class Header implements Serializable {

}
