/*
 * Declares an empty public final class that has no members and no behavior.
 */
package com.belnorel.polonyaligi;

public final class Main10Activity$$ExternalSyntheticApiModelOutline0 {
}
