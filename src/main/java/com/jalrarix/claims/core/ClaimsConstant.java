/*
 * Declares an empty public class with no fields, constants or methods.
 */
package com.jalrarix.claims.core;

public class ClaimsConstant
{
}
