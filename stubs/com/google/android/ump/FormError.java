// Stand-in for Google's consent SDK: the error type of its listeners (the stand-in never produces one).
package com.google.android.ump;

/**
 * Lacks the SDK's getErrorCode and getMessage.
 */
public class FormError {
}
