package com.garritec.bean.ui

class SortByOption {

}
