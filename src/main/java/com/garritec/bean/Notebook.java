package com.garritec.bean;

import java.io.Serializable;

public class Notebook implements Serializable {

}
