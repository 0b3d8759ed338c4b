/*
 * Declares no members, so it carries no data of its own.
 */
package com.garritec.bean;

public class MessageThread {

}
