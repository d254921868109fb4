/*
 * Holds eight fixed Int compile-time constants in a singleton object, with no other state or
 * behavior.
 */
package kotlin.jvm.internal.lqmC.gdefnfghficfoencogoffxh

/**
 * Fixed integer constants.
 */
object qbwpwlqvmlqlblwbvvsqlbqvvlyvr {
    /**
     * As const val, each value is copied into calling code at compile time, so changing one
     * requires recompiling its users.
     */
    const val ASNJCJDXPW = 1111151159

    const val AXANOIAHWS = -114449396

    const val BTUANYIAPR = -818224776

    const val KQHWZIGCCW = 2101637720

    const val KZKGSZPNPN = 73296500

    const val MNTNPBBPPP = 347955322

    const val SSYBOHLGTS = -431652381

    const val WIQCPLKSQM = 424931658
}
