/*
 * Holds one static setup method whose body does nothing.
 */
package com.example.universaltvremote.core.service;

public abstract class ServiceHelper {
    public static void setup() {
    }
}
