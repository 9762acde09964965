/*
 * Declares an empty public class that has no members of its own.
 */
package com.daldeno;

public class DataBindingTriggerClass {
}
