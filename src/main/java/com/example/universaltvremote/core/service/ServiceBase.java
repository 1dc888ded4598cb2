/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.example.universaltvremote.core.service;

public abstract class ServiceBase {
}
