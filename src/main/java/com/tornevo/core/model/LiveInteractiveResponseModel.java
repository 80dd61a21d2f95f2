/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.tornevo.core.model;

public class LiveInteractiveResponseModel {
}
