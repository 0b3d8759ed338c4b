package com.garritec.bean

open class BaseBean {

}
