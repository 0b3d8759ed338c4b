package com.garritec.bean;

public class MedicalLibrary {

}
