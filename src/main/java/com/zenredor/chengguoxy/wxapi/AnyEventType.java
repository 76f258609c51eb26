/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.zenredor.chengguoxy.wxapi;

public  class AnyEventType {
}
