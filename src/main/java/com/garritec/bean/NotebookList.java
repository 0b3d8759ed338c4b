package com.garritec.bean;

public class NotebookList {

}
