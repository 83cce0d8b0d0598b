package com.jalrarix.common;

/**
 * The constants of the application under the name most of its files use; they are the ones of
 * CoreConstant.
 */
public class GlobalConstant extends CoreConstant {
}
